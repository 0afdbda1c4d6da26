/*
 * Counts the pages of a PDF, renders its pages to bitmaps, and writes image files into new PDFs.
 * Counting and writing use iText, while rendering uses Android's PdfRenderer over a read-only file
 * descriptor. pdf2Bitmap does not count pages itself, so its pageCount argument, such as a value
 * from getPageCount, decides that pages 0 until pageCount are rendered. Both writers save into
 * FileUtils.getDocumentFile().
 */
package com.lansadex.lib_base.utils

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import com.itextpdf.io.image.ImageDataFactory
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.layout.Document
import com.itextpdf.layout.element.Image
import java.io.File

object PDFUtils {

    /**
     * 获取PDF文件的页数
     * @param filePath PDF文件的路径
     * @return PDF文件的页数
     */
    fun getPageCount(filePath: String): Int {
        // use closes the document even though the count is returned from inside the block.
        PdfDocument(PdfReader(filePath)).use { document ->
            return document.numberOfPages
        }
    }

    /**
     * 根据文件将 PDF 文件转换成 Bitmap 列表
     * @param file PDF 文件
     * @param pageCount PDF 文件的页数
     * @return List<Bitmap> Bitmap 列表
     */
    fun pdf2Bitmap(file: File, pageCount: Int): List<Bitmap> {
        val result = mutableListOf<Bitmap>()

        // The descriptor, the renderer and each page are closed when done, and also when a call
        // on them throws.
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                for (pageNo in 0 until pageCount) {
                    // pageCount must not exceed the real page count, since openPage throws for an
                    // out-of-range index. Each page is closed before the next one opens, because
                    // PdfRenderer allows only one open page at a time.
                    renderer.openPage(pageNo).use { page ->
                        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                        // The bitmap has one pixel per page point, so a 612 x 792 page takes 612 *
                        // 792 * 4 = 1,938,816 bytes, and every bitmap stays alive in the returned
                        // list.
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT)

                        result.add(bitmap)
                    }
                }
            }
        }

        return result
    }

    /**
     * 根据文件路径将 PDF 文件转换成 Bitmap 列表
     * @param filePath 文件路径
     * @param pageCount PDF 文件的页数
     * @return List<Bitmap> Bitmap 列表
     */
    fun pdf2Bitmap(filePath: String, pageCount: Int): List<Bitmap> {
        val results = mutableListOf<Bitmap>()
        // These are the same steps as the File overload, with the path wrapped in a File first.
        ParcelFileDescriptor.open(File(filePath), ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                for (pageNo in 0 until pageCount) {
                    renderer.openPage(pageNo).use { page ->
                        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT)
                        results.add(bitmap)
                    }
                }
            }
        }
        return results
    }

    /**
     * 将图片文件转换成 PDF 文件
     */
    fun bitmap2pdf(file: File) {
        // An input named scan.jpg gives scan-<current millis>.pdf, so repeated conversions of one
        // image get different names.
        val pdfFile = File(
            FileUtils.getDocumentFile(), "${file.nameWithoutExtension}-${System.currentTimeMillis()}.pdf"
        )
        // Creates the missing directories before PdfWriter opens the file.
        pdfFile.parentFile?.let { if (!it.exists()) it.mkdirs() }
        val writer = PdfWriter(pdfFile)
        val pdfDocument = PdfDocument(writer)
        // Closing the layout Document also closes pdfDocument and its writer, which finishes the
        // file.
        Document(pdfDocument).use {
            it.add(Image(ImageDataFactory.create(file.path)))
        }
    }

    /**
     * 将图片文件列表转换成 PDF 文件
     */
    fun bitmaps2pdf(files: List<File>) {
        // files must not be empty, because first() throws before any output exists, and only the
        // first file names the PDF.
        val pdfFile = File(
            FileUtils.getDocumentFile(), "${files.first().nameWithoutExtension}-${
                System.currentTimeMillis()
            }.pdf"
        )
        pdfFile.parentFile?.let { if (!it.exists()) it.mkdirs() }
        val writer = PdfWriter(pdfFile)
        val pdfDocument = PdfDocument(writer)

        // Images are added in list order to one document, which is closed once after all of them
        // are added.
        Document(pdfDocument).use {
            files.forEach { file ->
                it.add(Image(ImageDataFactory.create(file.path)))
            }
        }
    }
}
