/*
 * Thin top-level wrappers that forward to Kotlin standard library string functions, some with a
 * fixed argument such as '/', '0', '.' or "Infinity". Each function is stateless, so they can be
 * called in any order. The annotation gives Java callers the JVM class name StringsKt.
 */
@file:JvmName("StringsKt")

package kotlin.text

public fun `O8〇oO8〇88`(sequence: CharSequence, s: String): Boolean = sequence.contains(s)

public fun `OO〇8`(count: Int): String {
  // A count of 3 gives "[][][]" and 0 gives an empty string; a negative count throws
  // IllegalArgumentException.
  return "[]".repeat(count)
}

public fun Oo(s: String, delimiters: CharArray): List<String> {
  return s.split(*delimiters)
}

// `mask` is a default-argument mask: bit 2 means startIndex falls back to 0
public fun Oo0(sequence: CharSequence, c: Char, startIndex: Int, mask: Int): Int {
  // With mask 2 and startIndex 5 the search starts at 0; with mask 0 it starts at 5. Returns -1 if
  // the char is absent.
  return sequence.indexOf(c, if ((mask and 2) != 0) 0 else startIndex)
}

public fun OoO08o(s: String): String {
  // "a.b.c" gives "a.b"; with no dot the whole string comes back.
  return s.substringBeforeLast(".")
}

public fun `O〇0O8Oo`(s: String): CharSequence {
  return (s as CharSequence).trim()
}

public fun `O〇80Oo0O`(s: String, oldValue: String, newValue: String): String {
  return s.replace(oldValue, newValue)
}

public fun `O〇o8ooOo〇`(s: String, prefix: String): Boolean {
  return s.startsWith(prefix)
}

public fun `O〇〇〇o`(s: String): String {
  return s.substringAfter('$')
}

public fun `o0o8〇`(sequence: CharSequence): Boolean {
  return sequence.startsWith('-')
}

public fun o8o0(s: String): String {
  return s.substringBefore('!')
}

public fun `oo0〇OO〇O8`(s: String, oldChar: Char): String {
  return s.replace(oldChar, '/')
}

public fun `o〇0〇8o〇`(s: String): String {
  return s.substringBefore("#")
}

public fun `〇00oOOo`(s: String, offset: Int, length: Int): Boolean {
  // Compares length chars of s from offset with the start of "Infinity", ignoring case.
  return s.regionMatches(offset, "Infinity", 0, length, ignoreCase = true)
}

public fun `〇8〇0`(s: String, delimiter: String): String {
  return s.substringAfter(delimiter)
}

public fun `〇O`(sequence: CharSequence, s: String): Int {
  return sequence.indexOf(s)
}

public fun `〇O8`(s: String): String {
  return s.drop(1)
}

public fun `〇O8O00oo〇`(s: String): String {
  // Returns "" when there is no dot, unlike the function below, which returns the whole string.
  return s.substringAfterLast('.', "")
}

public fun `〇Ooo`(s: String, c: Char): Boolean {
  return s.contains(c)
}

public fun `〇o0〇o0`(sequence: CharSequence, c: Char): Boolean {
  return sequence.endsWith(c)
}

public fun `〇oO`(s: String, suffix: String): Boolean {
  return s.endsWith(suffix)
}

public fun `〇oO00O`(s: String): String {
  return s.substringAfterLast('.')
}

public fun `〇o〇0O〇0O`(sequence: CharSequence, s: String): Int {
  return sequence.lastIndexOf(s)
}

public fun `〇〇`(s: String, length: Int): String {
  // "7" with length 3 gives "007"; a string already that long is returned unchanged.
  return s.padStart(length, '0')
}
