// Stand-in for Icepick 3: a custom (de)serialiser of one @State field (none is used here).
package icepick;

public interface Bundler<T> {
}
