/*
 * String extensions that measure and cut text by what the user sees as characters. graphemeLength
 * and countCharacter walk a BreakIterator character instance across the text, and
 * countCharacterNotConsideringSurrogatePairs widens a UTF-16 prefix so that it does not stop
 * inside a surrogate pair. createHeadCutText builds right-aligned text from the end of the string
 * within a width budget. The functions share no state and need no call order, and those taking a
 * Context read their comparison strings from string resources.
 */
package jp.ne.gallenor.dictapp.pro.util.extensions

import android.content.Context
import java.text.BreakIterator
import jp.ne.gallenor.dictapp.pro.R

/**
 * Counts grapheme clusters. When the flag is true, half- and full-width spaces are filtered out
 * first, along with characters equal to the three resource strings; with a null context those
 * strings are null, so only the two spaces are removed.
 */
fun String.graphemeLength(
    isIncludeSpacesAndLineBreaks: Boolean? = false,
    context: Context? = null
): Int {
    var string_escape_characters = this
    if (isIncludeSpacesAndLineBreaks == true) {
        val string = context?.getString(R.string.escape_characters_new_line)
        val carriage_return = context?.getString(R.string.escape_characters_carriage_return)
        val tab = context?.getString(R.string.escape_characters_tab)
        // 半角・全角スペース、改行、キャリッジリターン、タブを除く
        string_escape_characters = string_escape_characters.filter { char ->
            char != ' ' &&
                char.toString() != "\u3000" &&
                char.toString() != string &&
                char.toString() != carriage_return &&
                char.toString() != tab
        }
    }
    val iterator = BreakIterator.getCharacterInstance()
    iterator.setText(string_escape_characters)
    var graphemeCount = 0
    // Each next() moves past one cluster until DONE, so "a👍" gives 2 and an empty string gives 0.
    do {
        val boundary = iterator.next()
        if (boundary == BreakIterator.DONE) {
            break
        }
        graphemeCount++
    } while (true)

    return graphemeCount
}

//先頭からcountCharacter文字分の文字列の長さを、サロゲートペアが途中で切れないように取得する
fun String.countCharacterNotConsideringSurrogatePairs(countCharacter: Int): Int {
    var currentText = this.substring(0,countCharacter)
    var codePointCount = currentText.codePointCount(0,currentText.length)
    // For "a😀" with countCharacter 2, the prefix "a" plus a lone high surrogate has 2 code points,
    // and appending the low surrogate keeps it at 2, so the result is 3.
    if (countCharacter != 0) {
        var i = countCharacter
        while (this.length >= i + 1) {
            if (countCharacter <= codePointCount) {
                // 次の文字を足してコードポイント数が増えるなら終了
                val nextText = currentText + this.substring(i, i + 1)
                // A growing count means the next char starts a new code point rather than
                // completing a pair, so the prefix stops before it.
                if (nextText.codePointCount(0, nextText.length) > codePointCount) {
                    break
                }
            }
            currentText += this.substring(i, i + 1)
            codePointCount = currentText.codePointCount(0,currentText.length)
            i++
        }
    }
    return currentText.length
}

//絵文字を考慮した文字数を取得する
fun String.countCharacter(maxLength: Int): Int {
    // Returns the UTF-16 index just past the maxLength-th cluster, for example 2 for "👍a" with
    // maxLength 1. If there are fewer clusters, or maxLength is not positive, the result is the
    // string length, which is 0 for an empty string.
    val iterator: BreakIterator = BreakIterator.getCharacterInstance()
    iterator.setText(this)
    var i = 0
    var current = 0
    while (iterator.next() != BreakIterator.DONE) {
        i++
        current = iterator.current()

        if (i == maxLength) {
            break
        }
    }

    return current
}


//画面にfull幅半角の割合で文字を右寄せで表示する時に表示できる最大文字列を取得する
//halfCharacterSize : 半角文字の時に設定されている文字幅
//fullCharacterSize : 全角文字の時の文字幅
//halfSpaceCharacterSize : 半角スペースの時の文字幅
//zeroWidthJoiner : ゼロ幅接合子のコードポイント
fun String.createHeadCutText(
    maxByte: Int,
    halfCharacterSize: Double = 1.1,
    fullCharacterSize: Double = 2.0,
    halfSpaceCharacterSize: Double = 0.5,
    newLineCharacterSize: Double = 0.0,
    zeroWidthJoiner: Int = '\u200D'.code
): String {
    // Walks from the last char toward the start, prepending chars until the width reaches maxByte.
    var currentWidth = 0.0
    var text_ = ""
    this.let {
        var i = it.toCharArray().lastIndex
        while (currentWidth < maxByte) {
            // With the text used up, the rest is padded. For maxByte 10 and "あい", the two chars
            // bring the width to 4, then three full-width spaces reach 10.
            if (i < 0) {
                if (maxByte - currentWidth >= fullCharacterSize) {
                    text_ = "\u3000" + text_
                    currentWidth += fullCharacterSize
                } else {
                    text_ = " " + text_
                    currentWidth += halfCharacterSize
                }
                continue
            }
            val character = it.toCharArray()[i].toString()

            //i-1の添字が存在するか、絵文字が含まれているか
            if (i >= 1 && character.codePointCount(
                    0,
                    character.length
                ) == (it.toCharArray()[i - 1] + character).codePointCount(
                    0,
                    (it.toCharArray()[i - 1] + character).length
                )
            ) {
                text_ = it.toCharArray()[i - 1] + character + text_
                i -= 2
                if (i >= 0) {
                    val lowerCharacter = it.toCharArray()[i].toString()
                    // A preceding zero-width joiner is prepended and the loop continues without
                    // adding width, so a joined sequence is charged only at its emoji.
                    if (zeroWidthJoiner == lowerCharacter.codePointAt(0)) {
                        i--
                        text_ = lowerCharacter + text_
                        continue
                    }
                }

                currentWidth += fullCharacterSize
                continue
            }

            // Line breaks add width but are not copied into the result.
            if (character == "\r\n" || character == "\r" || character == "\n") {
                currentWidth += newLineCharacterSize
            } else if (character == " ") {
                text_ = character + text_
                currentWidth += halfSpaceCharacterSize
            } else {
                // A one-byte encoding is charged half width. A wider char that no longer fits is
                // replaced by a half-width space.
                if (character.toByteArray().size <= 1) {
                    text_ = character + text_
                    currentWidth += halfCharacterSize
                } else {
                    if (maxByte - currentWidth >= fullCharacterSize) {
                        text_ = character + text_
                        currentWidth += fullCharacterSize
                    } else {
                        text_ = " " + text_
                        currentWidth += halfCharacterSize
                    }
                }
            }
            i--
        }
    }

    return text_
}

//エンターを除いた文字列を取得する
fun String.removeNewLine(): String{
    // Removes every \n and \r, including both halves of "\r\n".
    return this.replace("[\n\r]".toRegex(),"")
}

fun String.isOnlyEscapeCharacters(context: Context): Boolean {
    // Tab
    replace(context.getString(R.string.escape_characters_tab), " ")
    // 改行
    replace(context.getString(R.string.escape_characters_new_line), " ")
    // キャリッジリターン
    replace(context.getString(R.string.escape_characters_carriage_return), " ")

    //  \u0000 = ヌル文字、\u000B = 垂直タブ を除いた文字列が空白のみかどうかで判断する
    if (this.isBlank()) {
        // 空文字
        return true
    }
    val array = arrayListOf<Char>()
    for (item in this.toCharArray()) {
        var add = true
        if (item == '\u0000' || item == '\u000B') {
            add = false
        }
        if (add) {
            array.add(item)
        }
    }
    return String(array.toCharArray()).isBlank()
}
