/*
 * Checks that BirdModel behaves as a value: equality over all four fields, a hash built from every
 * field, a data-class style string, and a null path rejected.
 */
package com.miritec.unique

import org.junit.Assert.*
import org.junit.Test

class BirdModelTest {
    private val robin = BirdModel(1, "Robin", "robin", "r.png")

    @Test
    fun isAValue() {
        assertEquals(robin, BirdModel(1, "Robin", "robin", "r.png"))
        // Each field is added in turn and the running sum multiplied by 31. The leading 31 is id 1
        // times 31.
        assertEquals(((31 + "Robin".hashCode()) * 31 + "robin".hashCode()) * 31 + "r.png".hashCode(), robin.hashCode())
        // With id 0 and both names null, every earlier term is zero, so only the path's hash is
        // left.
        assertEquals("r.png".hashCode(), BirdModel(0, null, null, "r.png").hashCode())
        assertEquals("BirdModel(id=1, name=Robin, modifyName=robin, path=r.png)", robin.toString())
    }

    @Test
    fun differsInEveryField() {
        assertNotEquals(robin, BirdModel(2, "Robin", "robin", "r.png"))
        assertNotEquals(robin, BirdModel(1, "Jay", "robin", "r.png"))
        assertNotEquals(robin, BirdModel(1, "Robin", "jay", "r.png"))
        assertNotEquals(robin, BirdModel(1, "Robin", "robin", "j.png"))
        assertNotEquals(robin, BirdModel(1, null, "robin", "r.png"))
        // The null name is compared from both sides, so equals must handle null on either object.
        assertNotEquals(BirdModel(1, null, "robin", "r.png"), robin)
    }

    @Test
    fun refusesANullPath() {
        val error = assertThrows(NullPointerException::class.java) { BirdModel(1, "Robin", "robin", null) }
        // Kotlin's non-null parameter check ends its message with the parameter's name.
        assertTrue(error.message!!.endsWith("parameter path"))
    }
}
