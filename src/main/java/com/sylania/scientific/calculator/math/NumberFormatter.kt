/*
 * Walks the text once, buffering whole-number digits until a non-digit arrives and then flushing
 * them through group. Digits after a decimal separator skip the buffer until the next non-digit.
 */
package com.sylania.scientific.calculator.math

/**
 * Regroups the whole-number part of every number in an expression; operators, functions and
 * decimal parts are copied as they are. For example, with "." and ",", "12345.678+1000" becomes
 * "12,345.678+1,000".
 */
object NumberFormatter {
    fun format(text: String, decimalSeparator: String, groupingSeparator: String): String {
        val result = StringBuilder()
        val digits = StringBuilder()
        var inDecimals = false
        // Old separators are removed first, so formatting text that is already formatted gives the
        // same result: "1,234" becomes "1234" and then "1,234" again.
        for (c in text.replace(groupingSeparator, "")) {
            if (c.isDigit()) {
                if (inDecimals) result.append(c) else digits.append(c)
                continue
            }
            result.append(group(digits, groupingSeparator))
            digits.setLength(0)
            inDecimals = c.toString() == decimalSeparator
            result.append(c)
        }
        return result.append(group(digits, groupingSeparator)).toString()
    }

    private fun group(digits: CharSequence, groupingSeparator: String): String {
        val grouped = StringBuilder()
        for (i in digits.indices) {
            // A separator goes before each digit that has a multiple of three digits from itself
            // to the end. For "1234567" that is index 1 (six) and index 4 (three), giving
            // "1,234,567".
            if (i > 0 && (digits.length - i) % 3 == 0) grouped.append(groupingSeparator)
            grouped.append(digits[i])
        }
        return grouped.toString()
    }
}
