/*
 * A login input field built as a FrameLayout that inflates a title, an edit text inside a layout
 * container, and an error label. Each property setter pushes its value straight into the matching
 * view. During construction, the styled XML attributes go through those same setters, and then a
 * mask listener is attached that clears the red border once text is typed. The filter array is
 * shared state: maxLength and allCapsTwoDigits each replace it entirely, so whichever is set last
 * wins.
 */
package com.jalrevio.ui.components

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.InverseBindingListener
import com.jalrevio.ui.EditTextStatus
import com.jalrevio.ui.R
import com.jalrevio.ui.addMaskToTextChangeListener
import com.jalrevio.ui.databinding.SampleLoginEditTextBinding

class LoginEditText @JvmOverloads constructor(
    context: Context, private val attrs: AttributeSet? = null, private val defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * True installs upper-casing plus a two-character limit. False clears every filter, which
     * drops any maxLength limit as well.
     */
    private var allCapsTwoDigits: Boolean = false
        set(value) {
            if (value) {
                binding.ed.filters = arrayOf(
                    InputFilter.AllCaps(), InputFilter.LengthFilter(2)
                )
            } else {
                binding.ed.filters = arrayOf()
            }
            field = value
        }

    /**
     * Each assignment adds one more TextWatcher and none is removed. Every watcher calls whichever
     * observer is current, so after two assignments it runs twice per edit.
     */
    var fieldValueObserver: ((String) -> Unit)? = null
        set(value) {
            field = value
            binding.ed.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(string: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(string: Editable?) {
                    fieldValueObserver?.invoke(string.toString())
                }
            })
        }

    var listener: InverseBindingListener? = null

    /**
     * Replaces the whole filter array with a single length filter. When set from attributes it is
     * never null, and the default Integer.MAX_VALUE sets no practical limit.
     */
    var maxLength: Int? = null
        set(value) {
            binding.ed.filters = arrayOf(
                value?.let { InputFilter.LengthFilter(it) }
            )
            field = value
        }

    /**
     * True draws the red border and false the gray one. Typing non-empty text resets it to false
     * through the mask listener.
     */
    var needFixing: Boolean = false
        set(value) {
            field = value
            if (value) {
                binding.edLayout.background = ContextCompat.getDrawable(
                    binding.ed.context,
                    R.drawable.red_border_rounded_shape_bg
                )
            } else {
                binding.edLayout.background = ContextCompat.getDrawable(
                    binding.ed.context,
                    R.drawable.gray_border_rounded_shape_bg_color
                )
            }
        }

    /**
     * The layout is inflated and attached as this view's child on first access, which happens in
     * init when setSytle runs the first setter.
     */
    val binding: SampleLoginEditTextBinding by lazy {
        SampleLoginEditTextBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // Styled attributes are applied here, before the initial values declared below are assigned.
    init {
        setupView()
    }

    private var fieldHint: String? = ""
        set(value) {
            binding.ed.hint = value
            field = value
        }

    var fieldTitle: String? = ""
        set(value) {
            if (value.isNullOrEmpty()) binding.edTitle.visibility = GONE else binding.edTitle.text =
                value
            field = value
        }

    var fieldError: String? = ""
        set(value) {
            if (value.isNullOrEmpty()) {
                binding.errorText.text = ""; binding.errorText.visibility = GONE
            } else {
                binding.errorText.text = value; binding.errorText.visibility = VISIBLE
            }
            field = value
        }

    /**
     * Minimum height is text size × density × lines × 0.7. For example, 40 px text, density 2 and
     * 3 lines give 168 px.
     */
    private var initialLinesShown: Int = 1
        set(value) {
            binding.ed.minHeight =
                (binding.ed.textSize * binding.ed.resources.displayMetrics.density * value * 0.7)
                    .toInt()
            field = value
        }

    private var setMask: String? = ""

    /**
     * The getter always reads the live text, so the backing field is only ever written. The
     * setter's setText fires the text watchers before listener is notified.
     */
    var fieldValue: String = ""
        get() = binding.ed.text.toString()
        set(value) {
            field = value
            binding.ed.setText(value)
            listener?.onChange()
        }

    var inputType: String? = ""
        set(value) {
            // Setting inputType can replace the typeface (password types do), so the typeface is
            // saved first and restored afterwards. A null or unlisted value leaves the input type
            // unchanged.
            val typeface = binding.ed.typeface
            when (value) {
                "name" -> {
                    binding.ed.inputType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                }
                "email" -> {
                    binding.ed.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                }
                "number" -> {
                    binding.ed.inputType = InputType.TYPE_CLASS_NUMBER
                }
                "phone" -> {
                    binding.ed.inputType = InputType.TYPE_CLASS_PHONE
                }
                "password" -> {
                    binding.ed.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    binding.edLayout.isPasswordVisibilityToggleEnabled = true
                }
            }
            binding.ed.typeface = typeface
            field = value
        }

    /**
     * Rebuilds the title text from the current fieldTitle using the mandatory or plain format
     * string. Visibility is untouched, so a title hidden for being empty stays hidden.
     */
    private var isMandatory: Boolean = true
        set(value) {
            if (value) binding.edTitle.text = binding.root.context.getString(
                R.string.field_title_mandatory, fieldTitle
            )
            else binding.edTitle.text =
                binding.root.context.getString(R.string.field_title, fieldTitle)
            field = value
        }

    private fun setScreenBehavior() {
        val ed = binding.ed
        ed.addMaskToTextChangeListener(setMask) { text: String, status: EditTextStatus ->
            when (status) {
                EditTextStatus.BEFORE_EDIT -> {

                }
                EditTextStatus.ON_EDIT -> {

                }
                EditTextStatus.AFTER_EDIT -> {
                    // The red border is cleared only when text exists and the flag is set, so the
                    // setter does not run on every keystroke.
                    if (text.isNotEmpty() && needFixing) needFixing = false
                }
            }
        }
    }

    private fun setSytle(style: TypedArray) {
        fieldHint = style.getString(R.styleable.LoginEditText_fieldHintLogin)
        fieldTitle = style.getString(R.styleable.LoginEditText_fieldTitleLogin)
        fieldError = style.getString(R.styleable.LoginEditText_fieldErrorLogin)
        fieldValue = style.getString(R.styleable.LoginEditText_fieldValueLogin) ?: ""
        setMask = style.getString(R.styleable.LoginEditText_setMaskLogin)
        inputType = style.getString(R.styleable.LoginEditText_inputTypeLogin)
        needFixing = style.getBoolean(R.styleable.LoginEditText_needFixFieldLogin, false)
        // This must come after fieldTitle, because the setter formats the title from it.
        isMandatory = style.getBoolean(R.styleable.LoginEditText_isMandatoryLogin, false)
        allCapsTwoDigits = style.getBoolean(R.styleable.LoginEditText_allCapsTwoDigitsLogin, false)
        initialLinesShown = style.getInteger(R.styleable.LoginEditText_initialLinesShown, 1)
        maxLength =
            style.getInteger(R.styleable.LoginEditText_maxLength, Integer.MAX_VALUE)
        // maxLength replaced every filter: the caps and two-character filters are set again
        if (allCapsTwoDigits) allCapsTwoDigits = true
    }

    private fun setupView() {
        val style = context.obtainStyledAttributes(
            attrs,
            R.styleable.LoginEditText,
            defStyleAttr,
            0
        )
        setSytle(style)
        // This runs after setSytle so that the mask read from the attributes is the one attached.
        setScreenBehavior()
        style.recycle()
    }

    override fun setOnFocusChangeListener(l: View.OnFocusChangeListener?) {
        // Focus listeners go to the inner edit text, so focus events come from the text field
        // rather than this frame.
        binding.ed.onFocusChangeListener = l
    }
}
