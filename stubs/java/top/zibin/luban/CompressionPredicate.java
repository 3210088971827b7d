/*
 * Replacement for the Luban image compression library (not served by any registry): see README.
 */
package top.zibin.luban;

/**
 * Says whether the picture at the path is to be compressed; false hands it back as it is.
 */
public interface CompressionPredicate {
    boolean apply(String path);
}
