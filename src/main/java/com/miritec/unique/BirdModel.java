/*
 * Immutable value holder for a numeric id, a name, a modified name and a path, with equality and
 * hashing over all four fields. Only path is required to be non-null, while name and modifyName
 * may be null. equals and hashCode read the same fields, so equal objects always produce equal
 * hashes.
 */
package com.miritec.unique;

import hashing.Hashing;

import kotlin.jvm.internal.Intrinsics;

public final class BirdModel {
    public final int id;
    public final String name;
    public final String modifyName;
    public final String path;

    public BirdModel(int id, String name, String modifyName, String path) {
        // Null path is rejected here because hashCode calls path.hashCode() directly, whereas name
        // and modifyName are never dereferenced.
        Intrinsics.checkNotNullParameter(path, "path");
        this.id = id;
        this.name = name;
        this.modifyName = modifyName;
        this.path = path;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.id);
        // id is scaled by 31, then name and modifyName are folded in through Hashing.combine, and
        // the path hash is added last.
        return this.path.hashCode() + Hashing.combine(Hashing.combine(hashCode * 31, 31, this.name), 31, this.modifyName);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BirdModel)) {
            return false;
        }
        BirdModel birdModel = (BirdModel) obj;
        if (this.id != birdModel.id) {
            return false;
        }
        // areEqual treats two null names as equal, matching how nulls are allowed in the
        // constructor.
        if (!Intrinsics.areEqual(this.name, birdModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modifyName, birdModel.modifyName)) {
            return false;
        }
        return Intrinsics.areEqual(this.path, birdModel.path);
    }

    @Override
    public final String toString() {
        return "BirdModel(id=" + this.id + ", name=" + this.name + ", modifyName=" + this.modifyName + ", path=" + this.path + ")";
    }
}
