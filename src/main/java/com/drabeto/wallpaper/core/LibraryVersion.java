/*
 * Immutable pair of library name and version, with value equality against any LibraryInfo. Both
 * fields are checked for null at construction, so later calls can dereference them freely.
 */
package com.drabeto.wallpaper.core;

public final class LibraryVersion extends LibraryInfo {

    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // A null name or version fails immediately with a NullPointerException naming the field,
        // so no instance ever holds a null.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = version;
            }
        }
    }

    @Override
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public String getVersion() {
        return this.version;
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (other == this) {
            result = true;
        } else if (other instanceof LibraryInfo) {
            LibraryInfo that = (LibraryInfo)other;
            result = this.libraryName.equals(that.getLibraryName())
                    && this.version.equals(that.getVersion());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // The multiply binds tighter than the XORs, so the name hash is XORed with 1000003,
        // multiplied by 1000003 with int overflow, then XORed with the version hash.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }
}
