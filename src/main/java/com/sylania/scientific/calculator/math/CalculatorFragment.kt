/*
 * A calculator screen: key listeners edit the expression field at its cursor, a text watcher
 * re-evaluates the field after every change into a live preview, and the equals key evaluates it
 * for good, records history and replaces the text with the result. Both updateResult and the
 * equals listener rewrite the typed symbols into exp4j syntax in the same order, then pass
 * factorials to expandFactorials and, in degree mode, plain-number trig calls to applyDegreeTrig
 * before building the expression. History is held twice, in MyPreferences and in the
 * HistoryAdapter's item list, and addHistoryEntry keeps both in step while a sliding panel shows
 * it. The shared state is inverseMode, which changes what the function keys insert, and the angle
 * label, whose text rather than isDegreeMode decides degree evaluation. onCreateView must bind
 * every view before it calls toggleAdvancedKeys or toggleAngleUnit, since both write to lateinit
 * views.
 */
package com.sylania.scientific.calculator.math

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.sylania.scientific.calculator.math.Ads.AdsConstant
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern
import net.objecthunter.exp4j.ExpressionBuilder
import unnamed.MiscHelpers

/**
 * Every view field is lateinit and set in onCreateView, so reading one before that method has run
 * throws, and the companion helpers take the fragment as a parameter to reach these same fields.
 */
@SuppressLint("WrongConstant")
class CalculatorFragment : Fragment() {

    /**
     * The inflated layout; every findViewById goes through it and onCreateView returns it.
     */
    lateinit var rootView: View
    lateinit var dotButton: ImageButton
    lateinit var advancedToggle: ImageView

    lateinit var keypadButton1: Button
    lateinit var parenthesisButton: Button
    lateinit var equalsButton: Button
    lateinit var keypadButton2: Button
    lateinit var keypadButton3: Button
    lateinit var keypadButton4: Button
    lateinit var plusButton: Button
    lateinit var keypadButton5: Button
    lateinit var keypadButton6: Button
    lateinit var keypadButton7: Button
    lateinit var minusButton: Button
    lateinit var keypadButton8: Button
    lateinit var keypadButton9: Button
    lateinit var keypadButton10: Button
    lateinit var multiplyButton: Button
    lateinit var clearButton: Button
    lateinit var backspaceButton: ImageView
    lateinit var slidingPanel: SlidingUpPanelLayout
    lateinit var historyList: RecyclerView

    lateinit var percentButton: Button
    lateinit var divideButton: Button
    /**
     * Starts in degrees and is flipped only by toggleAngleUnit, which also rewrites angleModeText
     * so the flag and the label stay in step.
     */
    var isDegreeMode = true
    /**
     * Evaluation never reads isDegreeMode; both updateResult and the equals key run
     * applyDegreeTrig only while this label's text equals "DEG" ignoring case.
     */
    lateinit var angleModeText: TextView
    lateinit var sinLabel: TextView
    lateinit var cosLabel: TextView
    lateinit var tanLabel: TextView
    lateinit var inverseLabel: TextView
    lateinit var eulerLabel: TextView
    lateinit var lnLabel: TextView
    lateinit var logLabel: TextView
    lateinit var sqrtButton: ImageView
    lateinit var piButton: ImageView
    lateinit var powerIcon: ImageView
    lateinit var factorialButton: ImageView
    lateinit var advancedRowTop: TableRow
    lateinit var advancedRowBottom: TableRow
    /**
     * A copy of the angle label, shown only while the advanced rows are visible;
     * toggleAdvancedKeys and toggleAngleUnit both refresh its text.
     */
    lateinit var modeLabel: TextView
    lateinit var advancedTable: TableLayout
    lateinit var expressionInput: EditText
    lateinit var resultDisplay: TextView
    lateinit var menuButton: ImageView
    lateinit var vibrator: Vibrator

    /**
     * False by default; when true the sin, cos, tan, ln, log and √ keys insert their inverse
     * forms, and the inverse label flips it.
     */
    @JvmField var inverseMode: Boolean = false
    /**
     * Its items list is in oldest-first order, matching the saved history, so the newest entry is
     * always the last position scrolled to.
     */
    lateinit var historyAdapter: HistoryAdapter
    /**
     * Both separators are the US ones whatever the app language, as the dot key types "." and
     * exp4j reads only "." as the decimal point.
     */
    val groupingSeparator: String = DecimalFormatSymbols.getInstance(Locale.US).groupingSeparator.toString()
    val decimalSeparator: String = DecimalFormatSymbols.getInstance(Locale.US).decimalSeparator.toString()
    lateinit var historyDivider: View
    /**
     * The ten keypad buttons that share one listener, which inserts each button's own label text
     * at the cursor.
     */
    val digitButtonIds: IntArray = intArrayOf(
        R.id.keypadButton1, R.id.keypadButton2, R.id.keypadButton3,
        R.id.keypadButton4, R.id.keypadButton5, R.id.keypadButton6,
        R.id.keypadButton7, R.id.keypadButton8, R.id.keypadButton9,
        R.id.keypadButton10
    )
    lateinit var adContainer: RelativeLayout
    lateinit var nativeAdLayout: LinearLayout
    lateinit var adFrame: FrameLayout
    lateinit var bannerFrame: FrameLayout
    /**
     * Hidden when the home native top ad status is not "true"; otherwise left as the layout
     * declares it.
     */
    lateinit var adSpacer: View
    lateinit var historyContainer: ConstraintLayout
    lateinit var historyPanel: RelativeLayout
    /**
     * Shown only while the history panel is fully expanded, and hidden in every other panel state.
     */
    lateinit var expandAnimation: LottieAnimationView

    /**
     * Binds every view first, then sets the initial advanced and angle states, wires all key
     * listeners and the text watcher, loads history into the sliding panel and finally picks an ad
     * layout; the order matters because the toggles and listeners touch views that must already be
     * bound.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because a fragment returns its view and the FragmentManager
        // attaches it.
        rootView = inflater.inflate(R.layout.fragment_calculator2, container, false)
        dotButton = rootView.findViewById<ImageButton>(R.id.dotButton)
        advancedToggle = rootView.findViewById<ImageView>(R.id.advancedToggle)

        keypadButton1 = rootView.findViewById<Button>(R.id.keypadButton1)
        parenthesisButton = rootView.findViewById<Button>(R.id.parenthesisButton)
        equalsButton = rootView.findViewById<Button>(R.id.equalsButton)
        keypadButton2 = rootView.findViewById<Button>(R.id.keypadButton2)
        keypadButton3 = rootView.findViewById<Button>(R.id.keypadButton3)
        keypadButton4 = rootView.findViewById<Button>(R.id.keypadButton4)
        plusButton = rootView.findViewById<Button>(R.id.plusButton)
        keypadButton5 = rootView.findViewById<Button>(R.id.keypadButton5)
        keypadButton6 = rootView.findViewById<Button>(R.id.keypadButton6)
        keypadButton7 = rootView.findViewById<Button>(R.id.keypadButton7)
        minusButton = rootView.findViewById<Button>(R.id.minusButton)
        keypadButton9 = rootView.findViewById<Button>(R.id.keypadButton9)
        keypadButton10 = rootView.findViewById<Button>(R.id.keypadButton10)
        multiplyButton = rootView.findViewById<Button>(R.id.multiplyButton)
        clearButton = rootView.findViewById<Button>(R.id.clearButton)
        backspaceButton = rootView.findViewById<ImageView>(R.id.backspaceButton)
        percentButton = rootView.findViewById<Button>(R.id.moduloButton)
        divideButton = rootView.findViewById<Button>(R.id.divideButton)
        keypadButton8 = rootView.findViewById<Button>(R.id.keypadButton8)
        inverseLabel = rootView.findViewById<TextView>(R.id.inverseLabel)
        eulerLabel = rootView.findViewById<TextView>(R.id.eulerLabel)
        lnLabel = rootView.findViewById<TextView>(R.id.lnLabel)
        logLabel = rootView.findViewById<TextView>(R.id.logLabel)
        sinLabel = rootView.findViewById<TextView>(R.id.sinLabel)
        cosLabel = rootView.findViewById<TextView>(R.id.cosLabel)
        tanLabel = rootView.findViewById<TextView>(R.id.tanLabel)
        sqrtButton = rootView.findViewById<ImageView>(R.id.sqrtButton)
        piButton = rootView.findViewById<ImageView>(R.id.piButton)
        powerIcon = rootView.findViewById<ImageView>(R.id.powerButton)
        factorialButton = rootView.findViewById<ImageView>(R.id.factorialButton)
        angleModeText = rootView.findViewById<TextView>(R.id.modeLabelRest)
        advancedRowTop = rootView.findViewById<TableRow>(R.id.advancedRowTop)
        advancedRowBottom = rootView.findViewById<TableRow>(R.id.advancedRowBottom)
        modeLabel = rootView.findViewById<TextView>(R.id.modeLabel)
        advancedTable = rootView.findViewById<TableLayout>(R.id.advancedTable)
        expressionInput = rootView.findViewById<EditText>(R.id.expressionInput)
        resultDisplay = rootView.findViewById<TextView>(R.id.resultDisplay)
        menuButton = rootView.findViewById<ImageView>(R.id.menuButton)
        slidingPanel = rootView.findViewById(R.id.sliding_layout)
        historyList = rootView.findViewById(R.id.history_list)
        historyDivider = rootView.findViewById<View>(R.id.historyDivider)
        // Used by every key listener for a 100 ms buzz, and only when MyPreferences reports
        // vibration as enabled.
        vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator


        // The system keyboard is kept closed so the calculator keys are the only input, while the
        // field still takes focus and a cursor so inserts land at the selection.
        expressionInput.setShowSoftInputOnFocus(false)
        // DISAPPEARING is disabled so the advanced rows animate in when shown but vanish at once
        // when hidden.
        val transition = LayoutTransition()
        transition.disableTransitionType(LayoutTransition.DISAPPEARING)
        advancedTable.setLayoutTransition(transition)
        dotButton.setImageResource(R.drawable.ic_dot_light)
        adContainer = rootView.findViewById(R.id.adContainer)
        nativeAdLayout = rootView.findViewById(R.id.nativeAdLayout)
        adFrame = rootView.findViewById(R.id.native_ad_template)
        bannerFrame = rootView.findViewById(R.id.banner)
        adSpacer = rootView.findViewById<View>(R.id.walking)
        historyContainer = rootView.findViewById(R.id.ms1)
        historyPanel = rootView.findViewById(R.id.RelativeHistory)
        expandAnimation = rootView.findViewById(R.id.ink)

        // Toggles the scientific rows on each tap; the vibration check runs after the toggle.
        advancedToggle.setOnClickListener(View.OnClickListener {
            this.toggleAdvancedKeys()
            if (MyPreferences.isVibrationEnabled(this.requireActivity())) {
                Log.d("CalcDebug121", "onClick: vibratee")
                this.vibrator.vibrate(100)
            }
        })
        // toggleAdvancedKeys flips whatever visibility the layout declared, so this call yields
        // the scientific layout only if the rows start hidden.
        if (MyPreferences.isScientificEnabled(requireActivity())) {
            toggleAdvancedKeys()
        }
        // A saved "radian" flag flips the start state once, from degrees to radians, since
        // isDegreeMode is always true at this point.
        if (requireActivity().getSharedPreferences("Radian", Context.MODE_PRIVATE).getBoolean("radian", false)) {
            toggleAngleUnit()
        }
        // Casts its view to Button, so only Buttons may share it; unlike insertText it never
        // replaces a trailing operator.
        val keypadListener = View.OnClickListener { v: View? ->
            val value = (v as Button).text.toString()
            val editableText = this.expressionInput.text
            // Selection positions are -1 when the field has no selection, so they are raised to 0
            // before use.
            var start = Math.max(this.expressionInput.getSelectionStart(), 0)
            var end = Math.max(this.expressionInput.getSelectionEnd(), 0)


            // A selection dragged backwards has start after end, and Editable.replace needs them
            // in order.
            if (start > end) {
                val tempStart = start
                start = end
                end = tempStart

            }

            // A range selection is replaced by the key's text; a bare cursor just inserts at its
            // position.
            if (start != end) {
                editableText.replace(start, end, value)
            } else {
                editableText.insert(start, value)
            }

            if (MyPreferences.isVibrationEnabled(this.requireActivity())) {
                Log.d("CalcDebug121", "onClick: vibratee")
                this.vibrator.vibrate(100)
            }
        }


        // Each id is looked up once; only these ten buttons use keypadListener.
        for (id in this.digitButtonIds) {
            rootView.findViewById<View>(id).setOnClickListener(keypadListener)
        }

        // The cursor stays visible even though the keyboard never opens, so the user can see where
        // keys insert.
        if (!this.expressionInput.isCursorVisible()) {
            this.expressionInput.setCursorVisible(true)
        }
        this.expressionInput.requestFocus()

        // The field's minimum width is the screen width minus its right padding plus its left
        // padding; with a 1080 px screen and 40 px on each side that gives 1080 - 40 + 40 = 1080.
        val screenWidth = this.resources.displayMetrics.widthPixels
        val width = screenWidth - this.expressionInput.getPaddingRight()
        this.expressionInput.setMinWidth(width + this.expressionInput.getPaddingLeft())

        // The operator keys go through insertText, so a second operator replaces the first; for
        // example "8+" then "-" gives "8-".
        this.plusButton.setOnClickListener(View.OnClickListener {
            insertText(this, "+")
            if (MyPreferences.isVibrationEnabled(this.requireActivity())) {
                Log.d("CalcDebug121", "onClick: vibratee")
                this.vibrator.vibrate(100)
            }
        })
        this.minusButton.setOnClickListener(View.OnClickListener {
            insertText(this, "-")
            if (MyPreferences.isVibrationEnabled(this.requireActivity())) {
                Log.d("CalcDebug121", "onClick: vibratee")
                this.vibrator.vibrate(100)
            }
        })
        // The field shows "×", which both evaluation paths rewrite to "*" before exp4j sees it.
        this.multiplyButton.setOnClickListener(View.OnClickListener {
            insertText(this, "×")
            if (MyPreferences.isVibrationEnabled(this.requireActivity())) {
                Log.d("CalcDebug121", "onClick: vibratee")
                this.vibrator.vibrate(100)
            }
        })
        this.divideButton.setOnClickListener(View.OnClickListener {
            insertText(this, "/")
            if (MyPreferences.isVibrationEnabled(this.requireActivity())) {
                Log.d("CalcDebug121", "onClick: vibratee")
                this.vibrator.vibrate(100)
            }
        })
        // Only a "%" at the very end turns every "%" into "/100", so "50%" evaluates to 0.5; a "%"
        // anywhere else reaches exp4j as its modulo operator, so "7%2" gives 1.
        this.percentButton.setOnClickListener(View.OnClickListener {
            insertText(this, "%")
            if (MyPreferences.isVibrationEnabled(this.requireActivity())) {
                Log.d("CalcDebug121", "onClick: vibratee")
                this.vibrator.vibrate(100)
            }
        })
        // "." is not in insertText's operator set, so it never replaces a trailing operator and
        // "12+" becomes "12+.".
        this.dotButton.setOnClickListener(View.OnClickListener {
            insertText(this, ".")
            if (MyPreferences.isVibrationEnabled(this.requireActivity())) {
                Log.d("CalcDebug121", "onClick: vibratee")
                this.vibrator.vibrate(100)
            }
        })
        // Clearing the field also fires the text watcher, which blanks the preview on its own; the
        // explicit clear of resultDisplay keeps both empty in any case.
        this.clearButton.setOnClickListener(View.OnClickListener {
            this.expressionInput.setText("")
            this.resultDisplay.setText("")
            if (MyPreferences.isVibrationEnabled(this.requireActivity())) {
                Log.d("CalcDebug121", "onClick: vibratee")
                this.vibrator.vibrate(100)
            }
        })

        // Deletes one character, or a whole function name, before the selection start, strips
        // grouping separators from the text before the cursor, regroups the result with
        // NumberFormatter and then moves the cursor to stay after the same digit.
        this.backspaceButton.setOnClickListener(View.OnClickListener {
            val cursorPos = this.expressionInput.getSelectionStart()
            val textLen = this.expressionInput.getText().length
            // Nothing happens with the cursor at the start or an empty field, though the vibration
            // below still runs.
            if (cursorPos != 0 && textLen != 0) {
                // Order matters because firstOrNull takes the first match: "acos(" and "cos⁻¹("
                // come before "cos(", so "2×acos(" loses all five characters rather than leaving
                // "2×a".
                val functionList = listOf(
                    "cos⁻¹(", "sin⁻¹(", "tan⁻¹(",
                    "acos(", "asin(", "atan(",
                    "cos(", "sin(", "tan(",
                    "ln(", "log(", "exp("
                )
                var newExpr = ""
                var textRemovedBeforeFormatting = 0
                var skippedNumberSeparator = false
                var failed = false

                // A whole function name before the cursor is removed at once
                try {
                    val selectedFunction = functionList.firstOrNull {
                        expressionInput.text.subSequence(0, cursorPos).toString().endsWith(it)
                    }
                    if (selectedFunction != null) {
                        newExpr = expressionInput.getText()
                            .subSequence(0, cursorPos - selectedFunction.length).toString() +
                                expressionInput.getText().subSequence(cursorPos, textLen).toString()
                        // One less than the name length because the cursor formula below already
                        // subtracts one; removing "sin(" with the cursor at 6 gives 6 - 1 + 0 - 3
                        // = 2, which is 6 - 4.
                        textRemovedBeforeFormatting = selectedFunction.length - 1
                        // Marks that the function path already built newExpr, so the
                        // single-character path is skipped.
                        skippedNumberSeparator = true
                    }
                } catch (e: StringIndexOutOfBoundsException) {
                    // A failed substring stops both later steps, so the field and cursor are left
                    // as they were.
                    failed = true
                }

                if (!failed) {
                    var formattingCompensation = 0
                    try {
                        if (!skippedNumberSeparator) {
                            val beforeCursor = expressionInput.getText()
                                .subSequence(0, cursorPos).toString()
                            // Separators before the cursor are removed and counted so the cursor
                            // can be moved back by that many; "1,234" with the cursor at 5 gives
                            // withoutSeparators "1234", a count of 1 and newExpr "123".
                            val withoutSeparators = beforeCursor.replace(groupingSeparator, "")
                            textRemovedBeforeFormatting = beforeCursor.length - withoutSeparators.length
                            // With no separators the count is 0 and this just drops the character
                            // before the cursor.
                            newExpr = withoutSeparators.subSequence(0, withoutSeparators.length - 1).toString() +
                                    expressionInput.getText().subSequence(cursorPos, textLen).toString()
                        }
                        val formattedExprFull = NumberFormatter.format(
                            newExpr, decimalSeparator, groupingSeparator
                        )
                        // The number of characters the formatter added, such as new grouping
                        // separators, is added back to the cursor; a negative value is clamped to
                        // 0 so shrinking text never pulls the cursor further left.
                        formattingCompensation = formattedExprFull.length - newExpr.length
                        if (formattingCompensation < 0) formattingCompensation = 0
                        // setText fires the text watcher, so the preview is updated from the
                        // regrouped text, and it also resets the selection, which is why the
                        // cursor is set again below.
                        expressionInput.setText(formattedExprFull)
                    } catch (e: StringIndexOutOfBoundsException) {
                        failed = true
                    }

                    if (!failed) {
                        try {
                            // Old position, minus the deleted character, plus separators the
                            // formatter added, minus separators or name characters removed; with
                            // "1,234" at 5 and a formatter that adds none, this gives 5 - 1 + 0 -
                            // 1 = 3, the end of "123".
                            val newCursorPos = cursorPos - 1 + formattingCompensation -
                                    textRemovedBeforeFormatting
                            // A position past the new text length makes setSelection throw, which
                            // the catch below absorbs and leaves the cursor where setText put it.
                            expressionInput.setSelection(if (newCursorPos > 0) newCursorPos else 0)
                        } catch (e: Exception) {
                            // No action on errors
                        }
                    }
                }
            }

            if (MyPreferences.isVibrationEnabled(requireActivity())) {
                Log.d("CalcDebug121", "onClick: vibratee")
                vibrator.vibrate(100)
            }
        })
        // Rewrites the field in the same steps as updateResult, evaluates it with exp4j, records
        // history when the preview had a value and replaces the field with the formatted result,
        // or shows "Error" if anything throws.
        this.equalsButton.setOnClickListener(View.OnClickListener {
            Log.d("CalcEval", "onEqual: ")
            // Backspace regroups the digits with NumberFormatter; exp4j reads no grouping
            // separators, so they are dropped here as in updateResult.
            var expr: String? = this.expressionInput.getText().toString().trim { it <= ' ' }.replace(groupingSeparator, "")
            if (!expr.isNullOrEmpty()) {
                // Every "%" becomes "/100" here, but only when the text ends with one; "50%"
                // becomes "50/100".
                if (expr.endsWith("%")) {
                    expr = expr.replace("%", "/100")
                }
                // The inverse √ key writes "#" for modulo; exp4j's modulo is "%".
                expr = expr.replace("#", "%")
                if (expr.contains("√")) {
                    expr = expr.replace("√", "sqrt")
                }
                // "log" must be widened to "log10" before "ln" becomes exp4j's natural "log", or
                // every ln would then turn into log10; "ln(5)" becomes "log(5)" and "log(100)"
                // becomes "log10(100)", which is 2.
                if (expr.contains("log")) {
                    expr = expr.replace("log", "log10")
                }
                if (expr.contains("ln")) {
                    expr = expr.replace("ln", "log")
                }
                if (expr.contains("×")) {
                    expr = expr.replace("×", "*")
                }

                // expandFactorials returns null on a bad factorial; in degree mode applyDegreeTrig
                // then returns its error text, and in radian mode expr!! throws, so either way the
                // catch shows "Error".
                if (expr.contains("!")) {
                    expr = expandFactorials(expr)
                }
                // Only trig calls whose argument is a plain number are turned into degree values;
                // in radian mode the calls reach exp4j unchanged and use radians.
                if (this.angleModeText.getText().toString().equals("DEG", ignoreCase = true)
                ) {
                    expr = applyDegreeTrig(expr)
                }
                try {
                    Log.d("CalcEval", "onEqual:tryyyyy ")
                    try {
                        Log.d("CalcEval", "onEqual:--------- ")
                        if (!expr!!.equals(" ", ignoreCase = true)) {
                            val value = ExpressionBuilder(expr).build().evaluate()
                            // "0.###" keeps at most three decimals with no grouping and US
                            // symbols; for example 2/3 shows "0.667" and sin(30) in degrees,
                            // 0.49999999999999994, shows "0.5".
                            val resultStr = DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US)).format(value).toString()
                            // A history entry is only added when the live preview already shows a
                            // value, so expressions the preview could not evaluate are never
                            // recorded. It keeps the text as typed, not the rewritten expr, so a
                            // tapped entry evaluates the same again.
                            if (!this.resultDisplay.getText().toString()
                                    .equals("", ignoreCase = true)
                            ) {
                                this.addHistoryEntry(this.expressionInput.getText().toString().trim { it <= ' ' }, resultStr)
                            }
                            // setText fires the text watcher, which evaluates the result itself
                            // and fills the preview; the next line runs after it so the preview
                            // ends up blank.
                            this.expressionInput.setText(resultStr)
                            this.resultDisplay.setText("")
                        }
                    } catch (e: Exception) {
                        // Any failure, from a bad rewrite to an exp4j parse or division error,
                        // lands here.
                        Log.d("CalcEval", "onEqual:catchhh--------- " + e.message)
                        this.resultDisplay.setText("Error")
                    }
                } catch (e: ArithmeticException) {
                    Log.d("CalcEval", "onEqual:catchhhh " + e.message)
                    this.resultDisplay.setText("Error")
                }
            }

            // A static counter shared by every instance, raised on each press even when the field
            // is empty.
            CalculatorFragment.clickCount++
            this.expressionInput.setSelection(this.expressionInput.getText().length)
            if (MyPreferences.isVibrationEnabled(this.requireActivity())) {
                Log.d("CalcDebug121", "onClick: vibratee")
                this.vibrator.vibrate(100)
            }
        })
        // Fires on every change, including setText from equals, backspace and history taps, so the
        // preview always follows the field.
        this.expressionInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateResult(this@CalculatorFragment)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Without inverse mode "√" is inserted at the selection start without replacing any
        // selection; in inverse mode the key writes "#" for modulo when that preference is on,
        // otherwise "^2".
        this.sqrtButton.setOnClickListener(View.OnClickListener {
            if (!this.inverseMode) {
                val cursorPos = this.expressionInput.getSelectionStart()
                val editableText = expressionInput.text
                val symbol = "√"
                editableText.insert(cursorPos, symbol)
            } else if (MyPreferences(this.requireActivity()).addModuloButtonEnabled) {
                insertText(this, "#")
            } else {
                // "^2" is not a single operator character, so insertText never replaces a trailing
                // operator with it.
                insertText(this, "^2")
            }
            if (MyPreferences.isVibrationEnabled(this.requireActivity())) {
                Log.d("CalcDebug121", "onClick: vibratee")
                this.vibrator.vibrate(100)
            }
        })
        // π is appended at the end of the text whatever the cursor position; exp4j reads it as a
        // built-in constant.
        this.piButton.setOnClickListener(View.OnClickListener {
            this.expressionInput.append("π")
            if (MyPreferences.isVibrationEnabled(this.requireActivity())) {
                Log.d("CalcDebug121", "onClick: vibratee")
                this.vibrator.vibrate(100)
            }
        })
        this.powerIcon.setOnClickListener(View.OnClickListener {
            insertText(this, "^")
            if (MyPreferences.isVibrationEnabled(this.requireActivity())) {
                Log.d("CalcDebug121", "onClick: vibratee")
                this.vibrator.vibrate(100)
            }
        })
        // "!" is inserted only when the text contains a digit anywhere, so "sin(" alone shows the
        // toast instead.
        this.factorialButton.setOnClickListener(View.OnClickListener {
            val text = this.expressionInput.getText().toString()
            if (!MiscHelpers.textEqualsIgnoreCase(this.expressionInput, "")) {
                if (text.matches(".*[0-9].*".toRegex())) {
                    // "!" is not in insertText's operator set, so it never replaces a trailing
                    // operator.
                    insertText(this, "!")
                } else {
                    Toast.makeText(this.requireActivity(), "Invalid Input", Toast.LENGTH_SHORT).show()
                }
            }
            if (MyPreferences.isVibrationEnabled(this.requireActivity())) {
                Log.d("CalcDebug121", "onClick: vibratee")
                this.vibrator.vibrate(100)
            }
        })
        // The inverse form "asin(" is an exp4j function name, and applyDegreeTrig also handles it
        // in degree mode.
        this.sinLabel.setOnClickListener(View.OnClickListener {
            if (!this.inverseMode) {
                val cursorPos = this.expressionInput.getSelectionStart()
                this.expressionInput.getText().insert(cursorPos, "sin(")
            } else {
                val cursorPos = this.expressionInput.getSelectionStart()
                this.expressionInput.getText().insert(cursorPos, "asin(")
            }
            if (MyPreferences.isVibrationEnabled(this.requireActivity())) {
                Log.d("CalcDebug121", "onClick: vibratee")
                this.vibrator.vibrate(100)
            }
        })
        this.cosLabel.setOnClickListener(View.OnClickListener {
            if (!this.inverseMode) {
                val cursorPos = this.expressionInput.getSelectionStart()
                this.expressionInput.getText().insert(cursorPos, "cos(")
            } else {
                val cursorPos = this.expressionInput.getSelectionStart()
                this.expressionInput.getText().insert(cursorPos, "acos(")
            }
            if (MyPreferences.isVibrationEnabled(this.requireActivity())) {
                Log.d("CalcDebug121", "onClick: vibratee")
                this.vibrator.vibrate(100)
            }
        })
        this.tanLabel.setOnClickListener(View.OnClickListener {
            if (!this.inverseMode) {
                val cursorPos = this.expressionInput.getSelectionStart()
                this.expressionInput.getText().insert(cursorPos, "tan(")
            } else {
                val cursorPos = this.expressionInput.getSelectionStart()
                this.expressionInput.getText().insert(cursorPos, "atan(")
            }
            if (MyPreferences.isVibrationEnabled(this.requireActivity())) {
                Log.d("CalcDebug121", "onClick: vibratee")
                this.vibrator.vibrate(100)
            }
        })
        // Flips inverseMode and relabels the five function keys; the √ key keeps its image and
        // only changes what it inserts.
        this.inverseLabel.setOnClickListener(View.OnClickListener {
            if (MyPreferences.isVibrationEnabled(this.requireActivity())) {
                Log.d("CalcDebug121", "onClick: vibratee")
                this.vibrator.vibrate(100)
            }
            Log.d("CalcDebug", "onClick: clickk")

            Log.d("CalcDebug", "onClick: clickk" + this.inverseMode)
            if (!this.inverseMode) {
                Log.d("CalcDebug", "onClick: ifffff")
                this.inverseMode = true
                this.sinLabel.setText(R.string.asin)
                this.cosLabel.setText(R.string.acos)
                this.tanLabel.setText(R.string.atan)
                this.lnLabel.setText(R.string.exp)
                this.logLabel.setText(R.string.exp10x)
            } else {
                this.inverseMode = false
                this.sinLabel.setText(R.string.sin)
                this.cosLabel.setText(R.string.cos)
                this.tanLabel.setText(R.string.tan)
                this.lnLabel.setText(R.string.ln)
                this.logLabel.setText(R.string.log)
            }
        })
        // Inserts the constant e at the cursor; exp4j reads a lone "e" as Euler's number.
        this.eulerLabel.setOnClickListener(View.OnClickListener {
            val cursorPos = this.expressionInput.getSelectionStart()

            this.expressionInput.getText().insert(cursorPos, "e")
            if (MyPreferences.isVibrationEnabled(this.requireActivity())) {
                Log.d("CalcDebug121", "onClick: vibratee")
                this.vibrator.vibrate(100)
            }
        })
        this.lnLabel.setOnClickListener(View.OnClickListener {
            if (!this.inverseMode) {
                val cursorPos = this.expressionInput.getSelectionStart()
                this.expressionInput.getText().insert(cursorPos, "ln(")
            } else {
                val cursorPos = this.expressionInput.getSelectionStart()
                this.expressionInput.getText().insert(cursorPos, "exp(")
            }
            if (MyPreferences.isVibrationEnabled(this.requireActivity())) {
                Log.d("CalcDebug121", "onClick: vibratee")
                this.vibrator.vibrate(100)
            }
        })
        // The inverse of log inserts "10^" so the next number typed becomes the exponent.
        this.logLabel.setOnClickListener(View.OnClickListener {
            if (!this.inverseMode) {
                val cursorPos = this.expressionInput.getSelectionStart()
                this.expressionInput.getText().insert(cursorPos, "log(")
            } else {
                val cursorPos = this.expressionInput.getSelectionStart()
                this.expressionInput.getText().insert(cursorPos, "10^")
            }
            if (MyPreferences.isVibrationEnabled(this.requireActivity())) {
                Log.d("CalcDebug121", "onClick: vibratee")
                this.vibrator.vibrate(100)
            }
        })
        // Counts brackets before the cursor: after an operator it always opens, otherwise it
        // closes while more are open than closed, else it opens; "(2+3" gives "(2+3)", "2×" gives
        // "2×(" and an empty field gives "(".
        this.parenthesisButton.setOnClickListener(View.OnClickListener {
            val cursorPos = this.expressionInput.getSelectionStart()
            val textLength = this.expressionInput.getText().length
            val str = this.expressionInput.getText().toString()

            var openCount = 0
            var closeCount = 0
            for (i in 0..<cursorPos) {
                if (str[i] == '(') openCount++
                else if (str[i] == ')') closeCount++
            }
            if (cursorPos != 0) {
                val before = str[cursorPos - 1]
                if (before == '×' || before == '/' || before == '+' || before == '-' || before == '^'
                ) {
                    this.expressionInput.getText().insert(cursorPos, "(")
                } else if (openCount > closeCount) {
                    this.expressionInput.getText().insert(cursorPos, ")")
                } else {
                    this.expressionInput.getText().insert(cursorPos, "(")
                }
            } else {
                this.expressionInput.getText().insert(cursorPos, "(")
            }
            if (MyPreferences.isVibrationEnabled(this.requireActivity())) {
                Log.d("CalcDebug121", "onClick: vibratee")
                this.vibrator.vibrate(100)
            }
        })

        // The adapter starts empty and the saved list is appended, so the range insert starts at 0
        // and covers every loaded item.
        val layoutManager: LinearLayoutManager = LinearLayoutManager(this.requireActivity())
        historyList.setLayoutManager(layoutManager)
        // A tapped history row puts its calculation back into the expression.
        this.historyAdapter = HistoryAdapter(
            ArrayList<History?>(),
            { calculation: String ->
                expressionInput.setText(calculation)
                expressionInput.setSelection(expressionInput.getText().length)
            }
        )
        this.historyList.setAdapter(this.historyAdapter)
        val items = MyPreferences(requireActivity()).loadHistory()
        historyAdapter.items.addAll(items)
        historyAdapter.notifyItemRangeInserted(historyAdapter.items.size - items.size, items.size)

        // Scrolls to the last, and so newest, entry.
        if (this.historyAdapter.items.size > 0) {
            this.historyList.scrollToPosition(this.historyAdapter.items.size - 1)
        }

        // A note count of "0" hides the list and its divider; in both branches the panel stays
        // draggable.
        if (Integer.parseInt(MyPreferences.getNoteCount(requireActivity())) == 0) {
            historyList.visibility = View.GONE
            historyDivider.visibility = View.GONE
            slidingPanel.setEnabled(true)
        } else {
            historyList.visibility = View.VISIBLE
            historyDivider.visibility = View.VISIBLE

            slidingPanel.setEnabled(true)
        }
        try {
            // At offset 0 the history panel is hidden and the list is set as the panel's
            // scrollable view, so drags inside the list scroll it instead of moving the panel.
            slidingPanel.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
                override fun onPanelSlide(panel: View?, slideOffset: Float) {
                    try {
                        if (slideOffset == 0f) {
                            Log.d("CalcPanel00", "onPanelSlide:ifff ")
                            AdsConstant.setHistoryFlag(requireActivity())
                            historyPanel.visibility = View.GONE
                            slidingPanel.setScrollableView(historyList)
                        }
                        Log.d("CalcPanel00", "onPanelSlide:elseee ")
                        val historyContext: Context? = activity
                        // The default "false" is kept if the activity is gone or the read throws,
                        // which makes the panel visible below.
                        var isHistoryFlag: String? = "false"
                        try {
                            // Reads the same null-named preferences file that the ad setup reads
                            // "Is_Native_Home" from.
                            isHistoryFlag = historyContext!!.getSharedPreferences(null as String?, Context.MODE_PRIVATE)
                                .getString("Is_History", "false")
                        } catch (e: Exception) {
                            // keeps the default value
                        }

                        // Runs on every slide callback, not only at offset 0, so the history panel
                        // is shown again whenever this flag reads "false".
                        if (isHistoryFlag.equals("false", ignoreCase = true)) {
                            AdsConstant.setHistoryFlag(requireActivity())
                            historyPanel.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        Log.e("PanelSlideError", "Error in onPanelSlide: " + e.message)
                    }
                }

                // A collapse records the history flag and sets the collapsed state again; an
                // expand shows the animation and hides the divider, and every other state does the
                // reverse.
                override fun onPanelStateChanged(panel: View?, previousState: PanelState?, newState: PanelState?) {
                    try {
                        Log.d("CalcPanel00", "onPanelStateChanged: " + previousState)
                        Log.d("CalcPanel00", "@@@@@@@@@@: " + newState)
                        if (newState == PanelState.COLLAPSED) {
                            AdsConstant.setHistoryFlag(requireActivity())
                            slidingPanel.setPanelState(PanelState.COLLAPSED)
                        }
                        if (newState == PanelState.EXPANDED) {
                            expandAnimation.visibility = View.VISIBLE
                            historyDivider.visibility = View.GONE
                        } else {
                            expandAnimation.visibility = View.GONE
                            historyDivider.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        Log.e("PanelStateError", "Error in onPanelStateChanged: " + e.message)
                    }
                }
            })
        } catch (e: Exception) {
            Log.e("SliderError", "Error setting up panel slide listener: " + e.message)
        }
        // The menu's clear item empties both the saved history and the adapter, and its view item
        // expands the panel; any other item returns false so it is not consumed.
        menuButton.setOnClickListener(View.OnClickListener { view ->
            val context = this.requireActivity()
            val popup = PopupMenu(context, view)
            SupportMenuInflater(context).inflate(R.menu.history_menu, popup.menu)
            popup.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { menuItem ->
                val itemId = menuItem.itemId
                if (itemId == R.id.action_clear_history) {
                    val preferences = MyPreferences(this.requireActivity())
                    preferences.saveHistory(this.requireActivity(), ArrayList<History>())
                    this.historyAdapter.items.clear()
                    this.historyAdapter.notifyDataSetChanged()
                    return@OnMenuItemClickListener true
                } else if (itemId == R.id.action_view_history) {
                    slidingPanel.setPanelState(PanelState.EXPANDED)
                    return@OnMenuItemClickListener true
                }


                false
            })


            popup.show()
        })
        // Tapping the angle label re-evaluates at once, since the field text has not changed and
        // the text watcher would not fire.
        angleModeText.setOnClickListener(View.OnClickListener {
            this.toggleAngleUnit()
            updateResult(this)
            if (MyPreferences.isVibrationEnabled(this.requireActivity())) {
                Log.d("CalcDebug121", "onClick: vibratee")
                this.vibrator.vibrate(100)
            }
        })
        // A native ad loads only when the home native top status is "true", the device is online,
        // the ads status is "on" and "Is_Native_Home" reads "true"; with status "on" but no such
        // flag, a banner loads; any other case shrinks the container to its content and hides the
        // banner frame.
        if (AdsConstant.getHomeNativeTopStatus(requireActivity()).equals("true", ignoreCase = true)) {
            Log.d("CalcDebug", "Trueeee-------------------")
            Log.d("CalcDebug", "SmallNative-------------------")
            if (AdsConstant.isNetworkConnected(requireActivity())) {
                Log.d("CalcDebug", "isonlineee-------------------")
                if (!AdsConstant.getAdsStatus(requireActivity())
                        .equals("", ignoreCase = true)
                ) {
                    Log.d("CalcDebug", "1-------------------")
                    if (AdsConstant.getAdsStatus(requireActivity())
                            .equals("on", ignoreCase = true)
                    ) {
                        Log.d("CalcDebug", "2-------------------")
                        val homeContext: Context? = activity
                        // If the activity is null, the !! throws before the read, the catch keeps
                        // this "true" and the native ad path is taken.
                        var isNativeHome: String? = "true"
                        try {
                            isNativeHome = homeContext!!.getSharedPreferences(null as String?, Context.MODE_PRIVATE)
                                .getString("Is_Native_Home", " ")
                        } catch (e: Exception) {
                            // keeps the default value
                        }
                        if (isNativeHome.equals("true", ignoreCase = true)) {
                            Log.d("CalcDebug", "Trueeee-------------------")
                            Log.d("CalcAds103", "SmallNative:ifffffffffffff ")
                            //******* Native Ad Call *******
                            AdsConstant.loadHomeNativeAd(
                                requireActivity(),
                                adFrame,
                                bannerFrame,
                                nativeAdLayout,
                                adContainer
                            )
                        } else {
                            Log.d("CalcDebug", "Elseee-------------------")
                            Log.d("CalcDebug", "5-------------------")
                            AdsConstant.loadHomeBannerAd(
                                requireActivity(),
                                adContainer,
                                nativeAdLayout,
                                bannerFrame
                            )
                        }
                    } else {
                        Log.d("CalcDebug", "7-------------------")
                        val layoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )

                        adContainer.setLayoutParams(layoutParams)
                        bannerFrame.visibility = View.GONE
                    }
                } else {
                    Log.d("CalcDebug", "8-------------------")
                    val layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )

                    adContainer.setLayoutParams(layoutParams)
                    bannerFrame.visibility = View.GONE
                }
            } else {
                Log.d("CalcDebug", "Offline-------------------")
                val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )

                adContainer.setLayoutParams(layoutParams)
                bannerFrame.visibility = View.GONE
            }
        } else {
            Log.d("CalcDebug", "Falseee-------------------")
            adSpacer.visibility = View.GONE
        }
        // A tap on this container hides the history list and divider, but the panel stays enabled.
        historyContainer.setOnClickListener(View.OnClickListener {
            historyList.visibility = View.GONE
            historyDivider.visibility = View.GONE
            slidingPanel.setEnabled(true)
        })
        return rootView
    }

    /**
     * The visibility of the top advanced row is the state; hiding both rows sets larger key text
     * and the basic-mode images, showing them sets smaller text and the advanced images.
     */
    fun toggleAdvancedKeys() {
        // Hiding the advanced rows enlarges the basic keys, and showing them shrinks the keys
        // back.
        if (this.advancedRowTop.getVisibility() == View.VISIBLE) {
            this.advancedRowTop.setVisibility(View.GONE)
            this.advancedRowBottom.setVisibility(View.GONE)
            if (this.advancedToggle != null) {
                this.advancedToggle.setImageResource(R.drawable.expand_page_down_light)
            }


            this.sqrtButton.setImageResource(R.drawable.sq)
            this.piButton.setImageResource(R.drawable.pii)
            this.factorialButton.setImageResource(R.drawable.ic_factorial_advance_light)
            this.powerIcon.setImageResource(R.drawable.power)
            this.keypadButton8.textSize = 34.0f
            this.keypadButton9.textSize = 34.0f
            this.keypadButton10.textSize = 34.0f
            this.keypadButton5.textSize = 34.0f
            this.keypadButton6.textSize = 34.0f
            this.keypadButton7.textSize = 34.0f
            this.keypadButton4.textSize = 34.0f
            this.keypadButton3.textSize = 34.0f
            this.keypadButton2.textSize = 34.0f
            this.keypadButton1.textSize = 34.0f
            this.equalsButton.textSize = 34.0f
            this.plusButton.textSize = 34.0f
            this.multiplyButton.textSize = 34.0f
            this.minusButton.textSize = 34.0f
            this.divideButton.textSize = 34.0f
            this.percentButton.textSize = 24.0f


            this.modeLabel.visibility = View.GONE
            // The mode label is refreshed even when hidden, so it is current once the rows are
            // shown again.
            this.modeLabel.setText(angleModeText.getText().toString())
        } else {
            this.advancedRowTop.setVisibility(View.VISIBLE)
            this.advancedRowBottom.setVisibility(View.VISIBLE)
            if (this.advancedToggle != null) {
                this.advancedToggle.setImageResource(R.drawable.collapase_light)
            }


            this.modeLabel.visibility = View.VISIBLE
            this.modeLabel.setText(angleModeText.getText().toString())
            this.sqrtButton.setImageResource(R.drawable.sqrt)
            this.piButton.setImageResource(R.drawable.pi)
            this.factorialButton.setImageResource(R.drawable.ic_factorial_light)
            this.powerIcon.setImageResource(R.drawable.ic_power_advance_light)
            this.keypadButton8.textSize = 20.0f
            this.keypadButton9.textSize = 20.0f
            this.keypadButton10.textSize = 20.0f
            this.keypadButton5.textSize = 20.0f
            this.keypadButton6.textSize = 20.0f
            this.keypadButton7.textSize = 20.0f
            this.keypadButton4.textSize = 20.0f
            this.keypadButton3.textSize = 20.0f
            this.keypadButton2.textSize = 20.0f
            this.keypadButton1.textSize = 20.0f
            this.equalsButton.textSize = 24.0f
            this.plusButton.textSize = 24.0f
            this.multiplyButton.textSize = 24.0f
            this.minusButton.textSize = 24.0f
            this.divideButton.textSize = 24.0f
            this.percentButton.textSize = 18.0f
        }
    }

    /**
     * Checks for a duplicate against the saved list, which is reloaded on each call, not against
     * the adapter, then appends a separate History with the same timestamp to each list.
     */
    fun addHistoryEntry(expr: String?, result: String?) {
        val historyList = MyPreferences(requireActivity()).loadHistory()
        // Only a repeat of the last saved calculation is skipped; the same expression with an
        // entry in between is added again.
        if (historyList.isEmpty() || (MiscHelpers.getFromEnd(historyList, 1) as History).calculation != expr) {
            // The timestamp is the current time in milliseconds as a string, shared by both copies
            // of the entry.
            val timestamp = System.currentTimeMillis().toString()
            historyList.add(History(expr, result, timestamp))
            MyPreferences(requireActivity()).saveHistory(requireActivity(), historyList)
            historyAdapter.items.add(History(expr, result, timestamp))
            historyAdapter.notifyDataSetChanged()
            val noteCount =
                MyPreferences.getNoteCount(this.requireActivity())
            if (noteCount != null) {
                val maxHistory = noteCount.toInt()
                // A note count of -1 means no limit. Otherwise the oldest adapter items are
                // removed until no more than the limit remain, so a limit of 5 leaves 5 shown.
                // saveHistory trims the saved list to the same size.
                while (maxHistory != -1 && this.historyAdapter.items.size > maxHistory) {
                    // Never true while the while condition holds, since that needs a size above a
                    // limit that is -1 or more.
                    if (this.historyAdapter.items.size <= 0) {
                        break
                    }
                    this.historyAdapter.items.removeAt(0)
                    this.historyAdapter.notifyDataSetChanged()
                }
            }
            this.historyList.scrollToPosition(this.historyAdapter.items.size - 1)
        }
    }

    /**
     * The label shows the unit being switched to: from degrees it shows the radian title and from
     * radians the degree title, with modeLabel copied before the flag flips.
     */
    fun toggleAngleUnit() {
        if (this.isDegreeMode) {
            this.angleModeText.setText(this.getString(R.string.title_rad))
        } else {
            this.angleModeText.setText(this.getString(R.string.title_deg))
        }
        this.modeLabel.setText(this.angleModeText.getText())
        this.isDegreeMode = !this.isDegreeMode
    }

    /**
     * Reports the screen view each time the fragment resumes, not only when it is first created.
     */
    override fun onResume() {
        super.onResume()
        AdsConstant.reportScreenViewed("CalculatorFragment")
    }

    companion object {
        /**
         * Lives in the companion, so every instance of the fragment increases the same count.
         */
        @JvmField
        var clickCount: Int = 0

        /**
         * If the text ends with an operator from "+-×/^%" and the new text is one of them too, that
         * character is dropped first so the new text replaces it. For example "12+" followed by "×"
         * gives "12×", while "." gives "12+.". The check looks at the end of the whole text, not at
         * the cursor.
         */
        fun insertText(fragment: CalculatorFragment, text: String) {
            val editableText = fragment.expressionInput.getText()
            var start = Math.max(fragment.expressionInput.getSelectionStart(), 0)
            var end = Math.max(fragment.expressionInput.getSelectionEnd(), 0)

            val currentText = editableText.toString()
            if (!currentText.isEmpty()) {
                val lastChar = currentText[currentText.length - 1]
                if ("+-×/^%".indexOf(lastChar) != -1 && "+-×/^%".contains(text)) {
                    fragment.expressionInput.getText()
                        .delete(currentText.length - 1, currentText.length)
                    // Deleting the last character can shift or clamp the selection, so it is read
                    // again before the replace.
                    start = Math.max(fragment.expressionInput.getSelectionStart(), 0)
                    end = Math.max(fragment.expressionInput.getSelectionEnd(), 0)
                }
            }

            if (start > end) {
                val temp = start
                start = end
                end = temp
            }

            val replaceStart = Math.min(start, end)
            val replaceEnd = Math.max(start, end)
            // With an empty selection start equals end, so this inserts; a range selection is
            // replaced by the text.
            fragment.expressionInput.getText().replace(replaceStart, replaceEnd, text, 0, text.length)
        }

        /**
         * Runs the same rewrite as the equals key and shows the formatted value, but on any
         * failure it blanks the preview instead of showing "Error", which stops equals from
         * recording that expression.
         */
        fun updateResult(calculatorFrag: CalculatorFragment) {
            var expr: String? = calculatorFrag.expressionInput.getText().toString().trim { it <= ' ' }
                .replace(calculatorFrag.groupingSeparator, "")
            // After trimming and removing separators, a field of only spaces or separators counts
            // as empty and blanks the preview.
            if (expr.isNullOrEmpty()) {
                calculatorFrag.resultDisplay.setText("")
                return
            }
            if (expr.endsWith("%")) {
                expr = expr.replace("%", "/100")
            }
            expr = expr.replace("#", "%")
            if (expr.contains("√")) {
                expr = expr.replace("√", "sqrt")
            }
            if (expr.contains("log")) {
                expr = expr.replace("log", "log10")
            }
            if (expr.contains("ln")) {
                expr = expr.replace("ln", "log")
            }
            if (expr.contains("×")) {
                expr = expr.replace("×", "*")
            }
            Log.d("CalcDebug", "calculateAndDisplayResult: $expr")
            if (expr.contains("!")) {
                expr = expandFactorials(expr)
            }
            if (calculatorFrag.angleModeText.getText().toString()
                    .equals("DEG", ignoreCase = true)
            ) {
                expr = applyDegreeTrig(expr)
            }
            try {
                Log.d("CalcDebug", "calculateAndDisplayResult: $expr")
                val value = ExpressionBuilder(expr).build().evaluate()
                val resultStr = DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US)).format(value).toString()
                calculatorFrag.resultDisplay.setText(resultStr)
            } catch (e: Exception) {
                Log.d("CalcEval", "calculateAndDisplayResult: " + e.message)
                calculatorFrag.resultDisplay.setText("")
            }
        }

        /**
         * Recursion is n levels deep and uses Double arithmetic, as exp4j does, so large results do
         * not wrap around. Past 170! the result is Infinity, which exp4j then fails to parse.
         */
        fun factorial(n: Int): Double {
            // Both 0 and 1 give 1.0; the parsed digits from expandFactorials are never negative.
            if (n == 0 || n == 1) return 1.0
            try {
                return n * factorial(n - 1)
            } catch (e: StackOverflowError) {
                return n.toDouble()
            }
        }

        /**
         * Matches a trig name, "(", an optional minus, digits with an optional fraction and ")";
         * the alternation tries "sin" first, so "asin(0.5)" is matched at its "a" as a whole, and
         * arguments that are expressions do not match.
         */
        val trigPattern: Pattern = Pattern.compile("(sin|cos|tan|asin|acos|atan)\\((-?\\d+(\\.\\d+)?)\\)")

        /**
         * Replaces each matched call with its value computed here: forward functions take the
         * number in degrees, inverse ones return degrees, so "cos(60)" becomes
         * "0.5000000000000001" and "asin(0.5)" about 30.
         */
        fun applyDegreeTrig(expr: String?): String {
            try {
                val m = trigPattern.matcher(expr)
                val sb = StringBuffer()
                while (m.find()) {
                    val func = m.group(1)
                    val angle = m.group(2).toDouble()
                    val trigValue = if (func == "sin") {
                        Math.sin(Math.toRadians(angle))
                    } else if (func == "cos") {
                        Math.cos(Math.toRadians(angle))
                    } else if (func == "tan") {
                        Math.tan(Math.toRadians(angle))
                    } else if (func == "asin") {
                        Math.toDegrees(Math.asin(angle))
                    } else if (func == "acos") {
                        Math.toDegrees(Math.acos(angle))
                    } else {
                        Math.toDegrees(Math.atan(angle))
                    }
                    // Double.toString output contains no "$" or backslash, so appendReplacement
                    // inserts it as literal text.
                    m.appendReplacement(sb, trigValue.toString())
                }
                m.appendTail(sb)
                return sb.toString()
            } catch (_: NullPointerException) {
                return "Can't Calculate"
            }
        }

        /**
         * Works from the last "!" backwards, and each "!" takes only the run of digits just before
         * it. For example "3+5!" becomes "3+120.0". If no digit precedes a "!", the empty number
         * fails to parse and null is returned.
         */
        fun expandFactorials(expr: String?): String? {
            // Any exception, such as an empty digit run or a number too large for Int, makes the
            // whole expansion return null.
            try {
                val sb = StringBuilder(expr)
                var idx = sb.lastIndexOf("!")
                while (idx >= 0) {
                    var start = idx
                    // Steps left over digits only, so a "." or another "!" ends the run; "5!!"
                    // leaves an empty number before the last "!" and returns null.
                    while (start > 0 && Character.isDigit(sb.get(start - 1))) start--
                    val numStr = sb.substring(start, idx)
                    val fact = factorial(numStr.toInt())
                    // The digits and their "!" are replaced by the Double text, such as "120.0",
                    // and the search restarts from the end because the length changed.
                    sb.replace(start, idx + 1, fact.toString())
                    idx = sb.lastIndexOf("!")
                }
                return sb.toString()
            } catch (e: Exception) {
                return null
            }
        }
    }
}
