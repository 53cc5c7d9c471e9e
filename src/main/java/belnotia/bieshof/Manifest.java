/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package belnotia.bieshof;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="belnotia.bieshof.permission.C2D_MESSAGE";
    }
}
