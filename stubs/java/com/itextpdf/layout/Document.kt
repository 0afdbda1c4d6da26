/*
 * Stand-in for iText's layout Document (stubs/; iText is AGPL and not used here): each image added
 * becomes a page of its own size. Closing it writes the PDF.
 */
package com.itextpdf.layout

import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.layout.element.Image
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject
import java.io.Closeable

class Document(private val pdfDocument: PdfDocument) : Closeable {

    fun add(image: Image) = apply {
        val document = pdfDocument.document
        val picture = PDImageXObject.createFromFile(image.data.path, document)
        // Sized to the image; iText's pages default to A4.
        val page = PDPage(PDRectangle(picture.width.toFloat(), picture.height.toFloat()))
        document.addPage(page)
        PDPageContentStream(document, page).use { it.drawImage(picture, 0f, 0f) }
    }

    override fun close() = pdfDocument.close()
}
