package checks;

public final class Checks {

    public static void checkNotNull(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException(paramName + " must not be null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
