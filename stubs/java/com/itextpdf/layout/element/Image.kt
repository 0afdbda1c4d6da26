/*
 * Stand-in for iText's Image element (stubs/; iText is AGPL and not used here).
 */
package com.itextpdf.layout.element

import com.itextpdf.io.image.ImageData

class Image(internal val data: ImageData)
