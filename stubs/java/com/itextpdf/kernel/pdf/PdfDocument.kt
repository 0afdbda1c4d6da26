/*
 * Stand-in for iText's PdfDocument (stubs/; iText is AGPL and not used here). It hands on to
 * Apache PDFBox: a document read from a PdfReader, or a new one that closing writes to its PdfWriter.
 */
package com.itextpdf.kernel.pdf

import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import java.io.Closeable

class PdfDocument private constructor(internal val document: PDDocument, private val writer: PdfWriter?) : Closeable {

    constructor(reader: PdfReader) : this(Loader.loadPDF(reader.file), null)

    constructor(writer: PdfWriter) : this(PDDocument(), writer)

    val numberOfPages: Int
        get() = document.numberOfPages

    override fun close() {
        document.use { writer?.let { document.save(it.file) } }
    }
}
