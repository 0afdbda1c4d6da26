/*
 * Stand-in for iText's PdfReader (stubs/; iText is AGPL and not used here): the PDF file to read.
 */
package com.itextpdf.kernel.pdf

import java.io.File

class PdfReader(path: String) {
    internal val file = File(path)
}
