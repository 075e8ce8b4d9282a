package net.sybelor.arama;

/**
 * Anchor class whose class loader is used to look up index resources on the classpath.
 */
public class ResourceAnchor {
    /**
     * Holds no state. Only its class loader is used.
     */
    public ResourceAnchor() {
    }
}
