/*
 * Collects stateless static helpers that shorten repeated call sequences: building strings,
 * logging through RYC.h or AdManager, calling a Compose composer in a fixed order, and making a
 * Firebase protobuf field descriptor. @JvmStatic lets Java call each one as a plain static method.
 * The object has no fields, so calls share no state, though many helpers append to a builder the
 * caller owns.
 */
package unnamed

import android.widget.EditText

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.platform.ViewConfiguration

import com.appvestor.adssdk.ads.manager.AdManager
import com.calldorado.log.RYC
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf

import java.util.Locale

import kotlin.jvm.internal.Intrinsics

object MiscHelpers {
    @JvmStatic
    fun appendAndLog(writer: StringBuilder, value: Boolean, logKey: String?) {
        // Changes the caller's writer first, then logs its whole text under logKey, not just the
        // appended value.
        writer.append(value); RYC.h(logKey, writer.toString())
    }

    @JvmStatic
    fun textEqualsIgnoreCase(value: EditText, text: String?): Boolean {
        // String.equals with ignoreCase returns false for a null text rather than throwing.
        return value.text.toString().equals(text, ignoreCase = true)
    }

    @JvmStatic
    fun scaleAndOffset(
        total: Int,
        parentSize: Int,
        itemSize: Int,
        offset: Int
    ): Int {
        // The product is taken before the division, so truncation happens once. For example, total
        // 7, parentSize 10, itemSize 3 and offset 2 give 70 / 3 = 23, plus 2 is 25. An itemSize of
        // 0 throws ArithmeticException, and a product beyond Int range wraps before the division.
        return (total * parentSize) / itemSize + offset
    }

    @JvmStatic
    fun <T> updateAndSkip(
        composer: Composer, viewConfig: ViewConfiguration,
        blockOnUpdate: Function2<T, ViewConfiguration, Unit>,
        composerPant: Composer
    ): SkippableUpdater<T> {
        // Updater.b runs before composer.c(), and the result wraps composerPant, not composer;
        // updateAndSkipImpl repeats this for ComposerImpl.
        Updater.b(composer, viewConfig, blockOnUpdate)
        composer.c()
        return SkippableUpdater<T>(composerPant)
    }

    @JvmStatic
    fun <T> updateAndSkipImpl(
        composer: ComposerImpl, viewConfig: ViewConfiguration,
        blockOnUpdate: Function2<T, ViewConfiguration, Unit>,
        composerPant: ComposerImpl
    ): SkippableUpdater<T> {
        Updater.b(composer, viewConfig, blockOnUpdate)
        composer.c()
        return SkippableUpdater<T>(composerPant)
    }

    @JvmStatic
    fun fieldWithTag(tag: Int, metadata: FieldDescriptor.Builder): FieldDescriptor {
        val protobuf = AtProtobuf.builder().tag(tag).build()
        // The protobuf tag is added as a property to the caller's builder, which is changed and
        // then built.
        return metadata.withProperty(protobuf).build()
    }

    @JvmStatic
    fun getFromEnd(data: ArrayList<*>, index: Int): Any? {
        // Counts from the end, with index 1 as the last element: size 5 and index 2 reads position
        // 3. An index of 0 or above size throws IndexOutOfBoundsException.
        return data[data.size - index]
    }

    @JvmStatic
    fun concatWithChar(syl: Char, concernText: String, s2: String?): String {
        // The char goes last although it is the first parameter, so ('!', "a", "b") gives "ab!". A
        // null s2 adds the text null.
        return StringBuilder(concernText).append(s2).append(syl).toString()
    }

    @JvmStatic
    fun concat(concernText: String, s2: String?): String {
        return StringBuilder(concernText).append(s2).toString()
    }

    @JvmStatic
    fun concat3(concernText: String?, s2: String?, s3: String?): String {
        // Kotlin's + turns a null into the text null, so concat3(null, "a", null) is "nullanull".
        return (concernText + s2) + s3
    }

    @JvmStatic
    fun appendFloatAndChar(builder: StringBuilder, value: Float, syl: Char): String {
        // These append helpers change the caller's builder and return all of its text so far, so
        // repeated calls keep growing one buffer.
        builder.append(value)
        builder.append(syl)
        return builder.toString()
    }

    @JvmStatic
    fun appendIntAndChar(builder: StringBuilder, value: Int, syl: Char): String {
        builder.append(value)
        builder.append(syl)
        return builder.toString()
    }

    @JvmStatic
    fun appendIntAndText(builder: StringBuilder, value: Int, text: String?): String {
        builder.append(value)
        builder.append(text)
        return builder.toString()
    }

    @JvmStatic
    fun prependText(b1: StringBuilder, concernText: String): String {
        // Appending b1 as Any adds b1's current text and leaves b1 unchanged.
        return StringBuilder(concernText).append(b1 as Any).toString()
    }

    @JvmStatic
    fun appendBooleanAndChar(builder: StringBuilder, value: Boolean, syl: Char): String {
        builder.append(value)
        builder.append(syl)
        return builder.toString()
    }

    @JvmStatic
    fun appendBooleanAndText(builder: StringBuilder, value: Boolean, text: String?): String {
        builder.append(value)
        builder.append(text)
        return builder.toString()
    }

    @JvmStatic
    fun lowercaseChecked(
        locale: Locale?, localeExpression: String,
        o2: String, targetLocale: Locale, resultExpression: String
    ): String {
        // Throws NullPointerException naming localeExpression when locale is null; the lowercasing
        // itself uses targetLocale.
        Intrinsics.checkNotNullExpressionValue(locale, localeExpression)
        val lowered = o2.lowercase(targetLocale)
        Intrinsics.checkNotNullExpressionValue(lowered, resultExpression)
        return lowered
    }

    @JvmStatic
    fun newBuilderFrom(opt1: String?): StringBuilder {
        return StringBuilder().append(opt1)
    }

    @JvmStatic
    fun builderOf3(opt1: String, b2: String?, text: String?): StringBuilder {
        return StringBuilder(opt1).append(b2).append(text)
    }

    @JvmStatic
    fun flushAndStart(
        b1: StringBuilder, value: String?, buf: StringBuilder,
        text: String?, prefix: String
    ): StringBuilder {
        // b1 keeps its text after being copied into buf, and the caller continues with a new
        // builder seeded with prefix; flushBooleanAndStart does the same for a Boolean.
        b1.append(value)
        buf.append(b1.toString())
        buf.append(text)
        return StringBuilder(prefix)
    }

    @JvmStatic
    fun flushBooleanAndStart(
        b1: StringBuilder, value: Boolean, buf: StringBuilder,
        text: String?, prefix: String
    ): StringBuilder {
        b1.append(value); buf.append(b1.toString()); buf.append(text); return StringBuilder(prefix);
    }

    @JvmStatic
    fun groupAndApply(
        skipGroups: Int, impl2: ComposerImpl,
        groupShortcut: Int, block: Function2<ComposerImpl, Int, Unit>
    ) {
        impl2.q(skipGroups)
        impl2.k(groupShortcut, block)
    }

    @JvmStatic
    fun invokeAndFlag(
        skipGroups: Int, lambda2: ComposableLambdaImpl,
        composer2: ComposerImpl,
        rarely: Boolean, skipping: Boolean
    ) {
        // The lambda runs before either V call, and rarely is passed before skipping, which is the
        // reverse of applyFlags.
        lambda2.invoke(composer2, skipGroups)
        composer2.V(rarely)
        composer2.V(skipping)
    }

    @JvmStatic
    fun invokeAndClose(
        skipGroups: Int, lambda: ComposableLambdaImpl,
        viewInstance: SkippableUpdater<*>, impl: Composer, groupShortcut: Int
    ) {
        // The lambda receives the updater, the composer and skipGroups in that order, and only
        // then is w called with groupShortcut.
        lambda.invoke(viewInstance, impl, skipGroups)
        impl.w(groupShortcut)
    }

    @JvmStatic
    fun invokeAndCloseImpl(
        skipGroups: Int, lambda: ComposableLambdaImpl, b: SkippableUpdater<*>,
        impl: ComposerImpl, shortcut: Int
    ) {
        lambda.invoke(b, impl, skipGroups)
        impl.w(shortcut)
    }

    @JvmStatic
    fun applyFlags(
        impl: ComposerImpl, skipping: Boolean, rarely: Boolean,
        complete: Boolean, finger: Boolean
    ) {
        impl.V(skipping)
        impl.V(rarely)
        impl.V(complete)
        impl.V(finger)
    }

    @JvmStatic
    fun logFormatted(
        message: String, gen: String?,
        adManager: AdManager, module: String?, tag: String?
    ) {
        adManager.printFormattedLog(module, tag,
            StringBuilder(message).append(gen).toString())
    }

    @JvmStatic
    fun logConcat(pref: String, pre2: String?, log: String?) {
        // Uses the same log call as appendAndLog, but on a new string of pref plus pre2, so no
        // caller's builder changes.
        RYC.h(log, StringBuilder(pref).append(pre2).toString())
    }
}
