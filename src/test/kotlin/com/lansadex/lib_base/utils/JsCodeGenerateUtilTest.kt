/*
 * Plain JUnit tests of the builder that turns lists of ids, class names, custom attributes and
 * header class names into a JavaScript string. Lists that are all empty must produce an empty
 * string. Otherwise each kind of selector must appear as its own array, in a fixed order, with no
 * empty entries.
 */
package com.lansadex.lib_base.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class JsCodeGenerateUtilTest {

    @Test
    fun emptyListsEmitNothing() {
        assertEquals("", JsCodeGenerateUtil().deleteIds(emptyList()).deleteClassNames(emptyList()).generate())
    }

    @Test
    fun eachSelectorHasItsForm() {
        val js = JsCodeGenerateUtil()
            .deleteIds(listOf("a", "b"))
            .deleteClassName("rich_pages wxw-img")
            .deleteCustomAttributes(listOf("data-x", "role"))
            .deleteHeadClassName("top")
            .generate()
        assertTrue(js.contains("var ids = ['a','b'];"))
        assertTrue(js.contains("document.getElementById(id)"))
        assertTrue(js.contains("var classNames = ['rich_pages wxw-img'];"))
        assertTrue(js.contains("var customAttributes = ['[data-x]','[role]'];"))
        // deleteHeadClassName("top") is emitted as the selector header.top, and the header part
        // looks it up with querySelectorAll.
        assertTrue(js.contains("var headerClassNames = ['header.top'];"))
        // 'header.top' is a selector, so it is looked up as one and not as a class name
        val header = js.substringBefore("var ids")
        assertTrue(header.contains("document.querySelectorAll(selector)") && !header.contains("getElementsByClassName"))
        // header classes, ids, class names, then attributes
        val order = listOf("headerClassNames", "var ids", "var classNames", "customAttributes").map(js::indexOf)
        assertEquals(order.sorted(), order)
        // No empty quoted string may appear, so no list contributes an empty entry.
        assertFalse(js.contains("''"))
    }
}
