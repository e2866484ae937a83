package net.alveto.app;

/**
 * Holds the custom permission name string for this app's package.
 */
public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "net.alveto.app.permission.C2D_MESSAGE";
    }
}
