/*
 * Small top-level helpers that each bundle a few repeated calls. They append text or numbers to a
 * StringBuilder and sometimes return or log the result, read colors and drawables from an
 * activity's resources onto views, and commit a boolean preference. A few are arithmetic and
 * hash-combining formulas. @file:JvmName makes them callable from Java as static methods of
 * BuilderUtils. No state is shared between them; the builder helpers change the caller's
 * StringBuilder in place, so the caller keeps ownership and sees every append.
 */
@file:JvmName("BuilderUtils")

package unnamed

import android.content.SharedPreferences
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PreconditionsKt
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key_androidKt
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.fragment.app.Fragment

import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter
import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.sylania.scientific.calculator.math.Other_Calculator.CurrencyCalcScreen
import com.sylania.scientific.calculator.math.Other_Calculator.Favourite_Activity
import com.sylania.scientific.calculator.math.Other_Calculator.GST_VAT_Calculator

import kotlin.jvm.internal.Intrinsics

import org.threeten.bp.temporal.TemporalField

/**
 * Logs the whole accumulated builder text, not just s, so anything appended before this call is
 * logged again.
 */
fun appendAndLogGoogle(builder: StringBuilder, s: String?, adapter: GoogleMediationAdapter) {
    builder.append(s)
    adapter.log(builder.toString())
}

/**
 * Appends in argument order; a null string appends the four characters "null", as
 * StringBuilder.append does for null.
 */
fun appendFour(builder: StringBuilder, s: String?, s1: String?, s2: String?, s3: String?) {
    builder.append(s)
    builder.append(s1)
    builder.append(s2)
    builder.append(s3)
}

fun setTextColorFromRes(calculator: GST_VAT_Calculator, colorRes: Int, view: TextView) {
    view.setTextColor(calculator.resources.getColorStateList(colorRes))
}

/**
 * Builds a message from i and the three strings and hands it to PreconditionsKt.b, then throws
 * NullPointerException, so this helper never returns normally and callers can treat it as a
 * failure path.
 */
fun appendAndFail(builder: StringBuilder, i: Int, s: String?, s1: String?, s2: String?) {
    builder.append(i)
    builder.append(s)
    builder.append(s1)
    builder.append(s2)
    PreconditionsKt.b(builder.toString())
    throw NullPointerException()
}

/**
 * Shifts f by f1, scales by f2, then offsets by f3; e.g. f=5, f1=2, f2=3, f3=1 gives (5-2)*3+1 =
 * 10.
 */
fun scaleOffset(f: Float, f1: Float, f2: Float, f3: Float): Float = (f - f1) * f2 + f3

/**
 * One step of a running hash: add i to the float's hash, then multiply by i1; chaining calls folds
 * several fields into one Int, and overflow wraps as with any Int arithmetic.
 */
fun hashFloatCombine(f: Float, i: Int, i1: Int): Int = (f.hashCode() + i) * i1

/**
 * Int.hashCode() is the value itself, so this is (i + i1) * i2; e.g. i=2, i1=3, i2=31 gives 155.
 */
fun hashStepInt(i: Int, i1: Int, i2: Int): Int = (i.hashCode() + i1) * i2

/**
 * Adds three already computed sizes to the value CodedOutputStream.D returns for i.
 */
fun sizeSum(i: Int, i1: Int, i2: Int, i3: Int): Int = CodedOutputStream.D(i) + i1 + i2 + i3

fun setImageAndGetEditor(
    view: ImageView,
    imageRes: Int,
    activity: Favourite_Activity,
    prefsName: String?,
    mode: Int
): SharedPreferences.Editor {
    // The image is set before the preferences are opened; the returned editor holds no changes,
    // and nothing is saved until the caller applies or commits it.
    view.setImageResource(imageRes)
    return activity.getSharedPreferences(prefsName, mode).edit()
}

fun colorState(l: Long, composer: Composer): MutableState<*> {
    // Color(ULong) takes the Long's bits as the packed color value as they are, with no range
    // conversion.
    val state = SnapshotStateKt.k(Color(l.toULong()), composer)
    composer.L()
    return state
}

/**
 * Builds s + i + s1 + i1; e.g. i=3, i1=4, s="w=", s1=" h=" gives "w=3 h=4".
 */
fun concatTwoInts(i: Int, i1: Int, s: String, s1: String?): String =
    StringBuilder(s).append(i).append(s1).append(i1).toString()

fun concatLong(l: Long, s: String): String = StringBuilder(s).append(l).toString()

fun concatObject(o: Any?, s: String): String = StringBuilder(s).append(o).toString()

/**
 * Appends the fragment's toString() text, or "null" when fragment is null.
 */
fun concatFragment(s: String, fragment: Fragment?, s1: String?): String =
    StringBuilder(s).append(fragment).append(s1).toString()

fun concatThree(s: String, s1: String?, s2: String?): String =
    StringBuilder(s).append(s1).append(s2).toString()

fun concatFour(s: String, s1: String?, s2: String?, s3: String?): String =
    StringBuilder(s).append(s1).append(s2).append(s3).toString()

fun concatField(s: String, field: TemporalField?): String = StringBuilder(s).append(field).toString()

/**
 * Changes the caller's builder and returns a copy of its full contents, so later appends do not
 * alter the returned string.
 */
fun appendLongChar(builder: StringBuilder, l: Long, c: Char): String {
    builder.append(l)
    builder.append(c)
    return builder.toString()
}

fun appendThreeToString(builder: StringBuilder, s: String?, s1: String?, s2: String?): String {
    builder.append(s)
    builder.append(s1)
    builder.append(s2)
    return builder.toString()
}

/**
 * Returns the builder itself, not a string, so the caller can keep appending.
 */
fun builderWithInt(i: Int, s: String, s1: String?): StringBuilder = StringBuilder(s).append(i).append(s1)

/**
 * Intrinsics.checkNotNullParameter runs first, so a failing check returns no builder.
 */
fun checkedBuilder(s: String?, s1: String?): StringBuilder {
    // s is the value checked and s1 the parameter name reported in the exception; when the check
    // passes, the result is always a new, empty builder.
    Intrinsics.checkNotNullParameter(s, s1)
    return StringBuilder()
}

fun appendIntThenStart(
    builder: StringBuilder,
    i: Int,
    builder1: StringBuilder,
    s: String?,
    s1: String
): StringBuilder {
    // i goes into builder, whose full text is then copied into builder1 followed by s; the
    // returned builder is a fresh one seeded with s1, not either input.
    builder.append(i)
    builder1.append(builder.toString())
    builder1.append(s)
    return StringBuilder(s1)
}

/**
 * Calls Key_androidKt.a once per code in argument order and discards each result.
 */
fun touchKeyCodes(i: Int, i1: Int, i2: Int, i3: Int, i4: Int) {
    Key_androidKt.a(i)
    Key_androidKt.a(i1)
    Key_androidKt.a(i2)
    Key_androidKt.a(i3)
    Key_androidKt.a(i4)
}

fun startGroupAndUpdate(i: Int, composer: Composer, i1: Int, function: (Any?, Any?) -> Unit) {
    composer.q(i)
    composer.k(i1, function)
}

fun commitBoolean(preferences: SharedPreferences, s: String?, z: Boolean) {
    // commit() writes on the calling thread, and its success flag is discarded.
    preferences.edit().putBoolean(s, z).commit()
}

fun setBackgroundFromRes(screen: CurrencyCalcScreen, drawableRes: Int, view: ImageView) {
    // Resources come from the screen while only the view receives the drawable.
    view.background = screen.resources.getDrawable(drawableRes)
}

fun setBackgroundTintFromRes(calculator: GST_VAT_Calculator, colorRes: Int, view: TextView) {
    view.backgroundTintList = calculator.resources.getColorStateList(colorRes)
}

fun logExceptionType(s: String, e: Exception, s1: String?) {
    // s1 is the log tag and s a prefix; only the exception's class name is logged, not its message
    // or stack trace, e.g. s="Failed: " with an IOException logs "Failed: java.io.IOException".
    Log.e(s1, s + e.javaClass.name)
}

fun appendFourWithInt(builder: StringBuilder, i: Int, s: String?, s1: String?, s2: String?) {
    builder.append(i)
    builder.append(s)
    builder.append(s1)
    builder.append(s2)
}

/**
 * Same as the Google adapter helper: the whole builder text, including earlier appends, is logged
 * after s is added.
 */
fun appendAndLogAdManager(builder: StringBuilder, s: String?, adapter: GoogleAdManagerMediationAdapter) {
    builder.append(s)
    adapter.log(builder.toString())
}
