/*
 * Builds one JavaScript string that removes or restyles elements of the current page, meant for
 * WebView.evaluateJavascript. Each builder method returns the same instance so calls can be
 * chained. The list methods only collect names. The tag, text, adaptive and lianAiHuaShu methods
 * append script text straight into a second buffer. generate writes removal blocks for the
 * collected lists in a fixed order (header classes, ids, class names, custom attributes), then
 * adds the appended script text and returns the whole string.
 */
package com.lansadex.lib_base.utils

class JsCodeGenerateUtil {
    /**
     * Holds the output of generate, while otherCodeStringBuilder holds the script appended
     * directly by the builder calls.
     */
    private val jsCodeStringBuilder: StringBuilder = StringBuilder()
    private val otherCodeStringBuilder: StringBuilder = StringBuilder()
    /**
     * Values must not contain a single quote or a backslash, because generate places them as they
     * are inside single-quoted JavaScript strings.
     */
    private val mHeaderClassNames: MutableList<String> = mutableListOf()
    private val mIds: MutableList<String> = mutableListOf()
    private val mClassNames: MutableList<String> = mutableListOf()
    /**
     * Each entry is the body of an attribute selector, which generate wraps as '[entry]'.
     */
    private val mCustomAttributes: MutableList<String> = mutableListOf()

    /**
     * Duplicates are kept and only produce repeated selectors in the script.
     */
    fun deleteHeadClassNames(list: List<String>): JsCodeGenerateUtil {
        mHeaderClassNames.addAll(list)
        return this
    }

    fun deleteHeadClassName(headClassName: String): JsCodeGenerateUtil {
        mHeaderClassNames.add(headClassName)
        return this
    }

    fun deleteIds(list: List<String>): JsCodeGenerateUtil {
        mIds.addAll(list)
        return this
    }

    fun deleteId(id: String): JsCodeGenerateUtil {
        mIds.add(id)
        return this
    }

    fun deleteClassNames(list: List<String>): JsCodeGenerateUtil {
        mClassNames.addAll(list)
        return this
    }

    fun deleteClassName(className: String): JsCodeGenerateUtil {
        mClassNames.add(className)
        return this
    }

    fun deleteCustomAttributes(list: List<String>): JsCodeGenerateUtil {
        mCustomAttributes.addAll(list)
        return this
    }

    fun deleteCustomAttribute(customAttribute: String): JsCodeGenerateUtil {
        mCustomAttributes.add(customAttribute)
        return this
    }

    /**
     * Re-reading length works because getElementsByTagName returns a live collection, which
     * shrinks each time its first element is removed.
     */
    fun deleteElementsByTag(tagName: String): JsCodeGenerateUtil {
        otherCodeStringBuilder.append(
            """
               var elements = document.getElementsByTagName('${tagName}');
               while (elements.length > 0) {
                   elements[0].parentNode.removeChild(elements[0]);
               }
            """.trimIndent()
        )
        return this
    }

    /**
     * Matches on a substring of the whole text content, so a container that holds the word is
     * removed together with everything inside it. Blocks redeclare the variables elements and i
     * with var, so later blocks reuse those same variables.
     */
    fun deleteElementsWithString(selector: String, word: String): JsCodeGenerateUtil {
        otherCodeStringBuilder.append(
            """
               var elements = document.querySelectorAll('${selector}');
               for (var i = 0; i < elements.length; i++) {
                    if (elements[i].textContent.includes('${word}')) {
                        elements[i].remove();
                    }
               }
            """.trimIndent()
        )
        return this
    }

    /**
     * Adds a device-width viewport with zoom disabled, body margin, text size and color,
     * full-width images, a TitleCenter class five pixels larger, and turns off text selection. It
     * removes image height, width and style attributes so the 100% width rule sets their size.
     * Example: fontSize 18 gives 18px body text and 23px for TitleCenter.
     */
    fun htmlStringAdaptive(margin: Int, color: String, fontSize: Int): JsCodeGenerateUtil {
        otherCodeStringBuilder.append(
            """
               var head = document.getElementsByTagName('head')[0];
               var meta = document.createElement('meta');
               meta.setAttribute('name', 'viewport');
               meta.setAttribute('content', 'width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no');
               head.appendChild(meta);
               
               var style = document.createElement('style');
               style.innerHTML = "body { margin: ${margin}px; padding: 0; font-size: ${fontSize}px; color: ${color}; } img { width: 100%; } .TitleCenter {font-size: ${fontSize+5}px; text-align: center;}";
               head.appendChild(style);
               document.documentElement.style.webkitUserSelect = 'none';
               
               var images = document.getElementsByTagName('img');
               for (var i = 0; i < images.length; i++) {
                   var img = images[i];
                   img.removeAttribute('height');
                   img.removeAttribute('width');
                   img.removeAttribute('style');
               }
            """.trimIndent()
        )
        return this
    }

    // 特殊处理链爱华数
    fun lianAiHuaShu(fontSize: Int): JsCodeGenerateUtil {
        // Sets every span to fontSize, and indents MsoNormal paragraphs that hold no image by
        // twice that size; fontSize 18 gives a 36px indent.
        otherCodeStringBuilder.append(
            """
               var spans = document.getElementsByTagName('span');
               for (var i = 0; i < spans.length; i++) {
                   var span = spans[i];
                   span.style.fontSize = '${fontSize}px';
               }
               var elements = document.querySelectorAll('p[class="MsoNormal"]');
               for (var i = 0; i < elements.length; i++) {
                   var element = elements[i];
                   var imgElement = element.querySelector('img');
                   if (!imgElement) {
                       element.style.textIndent = '${fontSize*2}px';
                   }
               }
            """.trimIndent()
        )
        return this
    }

    fun generate(): String {
        if (mHeaderClassNames.isNotEmpty()) {
            // For example, ["a", "b"] gives 'header.a','header.b', selectors of header elements
            // with that class.
            jsCodeStringBuilder.append(
                """
                var headerClassNames = [${mHeaderClassNames.joinToString(separator = "','header.", prefix = "'header.", postfix = "'")}];
                headerClassNames.forEach(function(selector) {
                    var elements = document.querySelectorAll(selector);
                    elements.forEach(function(element) {
                        element.parentNode.removeChild(element);
                    });
                });
            """.trimIndent()
            )
        }

        // Example: ids x and y give ['x','y']; an id missing from the page is skipped by the null
        // check.
        if (mIds.isNotEmpty()) {
            jsCodeStringBuilder.append(
                """
                var ids = [${mIds.joinToString(separator = "','", prefix = "'", postfix = "'")}];
                ids.forEach(function(id) {
                    var element = document.getElementById(id);
                    if (element) {
                        element.parentNode.removeChild(element);
                    }
                });
            """.trimIndent()
            )
        }

        // A space-separated value matches only elements that carry all of those classes, and the
        // live collection empties as each element is removed.
        if (mClassNames.isNotEmpty()) {
            jsCodeStringBuilder.append(
                """
                var classNames = [${mClassNames.joinToString(separator = "','", prefix = "'", postfix = "'")}];
                classNames.forEach(function(className) {
                    var elements = document.getElementsByClassName(className);
                    while (elements.length > 0) {
                        elements[0].parentNode.removeChild(elements[0]);
                    }
                });
            """.trimIndent()
            )
        }

        // Example: data-x gives ['[data-x]'], which selects any element that has that attribute,
        // and data-x=1 gives ['[data-x=1]'].
        if (mCustomAttributes.isNotEmpty()) {
            jsCodeStringBuilder.append(
                """
                var customAttributes = [${mCustomAttributes.joinToString(separator = "]','[", prefix = "'[", postfix = "]'")}];
                customAttributes.forEach(function(selector) {
                    var elements = document.querySelectorAll(selector);
                    elements.forEach(function(element) {
                        element.parentNode.removeChild(element);
                    });
                });
            """.trimIndent()
            )
        }

        // The appended script runs after all the removals, so it only sees the elements that
        // remain.
        if (otherCodeStringBuilder.isNotBlank()) {
            jsCodeStringBuilder.append(otherCodeStringBuilder.toString())
        }

        // Returns an empty string when nothing was added.
        return jsCodeStringBuilder.toString()
    }
}
