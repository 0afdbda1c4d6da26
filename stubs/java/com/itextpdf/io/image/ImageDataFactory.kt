/*
 * Stand-in for iText's ImageDataFactory (stubs/; iText is AGPL and not used here).
 */
package com.itextpdf.io.image

object ImageDataFactory {
    @JvmStatic
    fun create(path: String) = ImageData(path)
}
