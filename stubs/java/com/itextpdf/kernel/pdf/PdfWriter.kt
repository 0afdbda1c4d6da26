/*
 * Stand-in for iText's PdfWriter (stubs/; iText is AGPL and not used here): the PDF file to write.
 */
package com.itextpdf.kernel.pdf

import java.io.File

class PdfWriter(internal val file: File)
