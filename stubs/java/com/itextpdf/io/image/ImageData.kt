/*
 * Stand-in for iText's ImageData (stubs/; iText is AGPL and not used here): an image file to place.
 */
package com.itextpdf.io.image

class ImageData internal constructor(val path: String)
