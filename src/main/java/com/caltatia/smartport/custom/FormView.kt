/*
 * A labelled form field: a title TextView above an EditText. It is set up either directly or from
 * a work-form or permission-form element. The init methods set the title, the tag, the hint and
 * the enabled, focus and click state. Required elements get a red asterisk on the title. The init
 * methods also clear any earlier value, so one view can be reused for another element. Clicks
 * reach callers only through initFormValue or setFormValueOnClickListener, and getFormValue reads
 * the text back.
 */
package com.caltatia.smartport.custom

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.caltatia.smartport.R
import com.caltatia.smartport.data.enums.PermissionFormClickTypes
import com.caltatia.smartport.data.enums.PermissionFormElements
import com.caltatia.smartport.data.enums.WorkFormClickTypes
import com.caltatia.smartport.data.enums.WorkFormElements
import com.caltatia.smartport.databinding.LayoutFormViewBinding
import com.caltatia.smartport.utils.color

class FormView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val _binding by lazy { LayoutFormViewBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        LayoutFormViewBinding.bind(_binding.root)
        requestLayout()
    }

    /**
     * This private overload keeps the spans and is used for the red asterisk on required titles.
     */
    private fun setFormTitle(formTitle: SpannableString) {
        _binding.textViewFormTitle.setText(formTitle)
    }

    fun setFormTitle(formTitle: String) {
        _binding.textViewFormTitle.setText(formTitle)
    }

    /**
     * The field is made non-focusable, so a tap runs onClick instead of opening the keyboard. A
     * null hint keeps the current hint. textColor is a color resource id, not a color value.
     */
    fun initFormValue(hintText: String? = "", textColor: Int = R.color.black, onClick: (() -> Unit)? = null, isEditable: Boolean = false) {
        _binding.editTextFormValue.apply {
            isEnabled = true
            isFocusable = false
            isFocusableInTouchMode = false
            isClickable = true
            if (onClick != null) {
                setOnClickListener {
                    onClick()
                }
            }
            if (hintText != null) {
                setHintTextColor(ContextCompat.getColor(context, R.color.bright_turquoise))
                setHint(hintText)
            }
            setTextColor(ContextCompat.getColor(context, textColor))
        }
    }

    fun initWorkFormElement(workFormElements: WorkFormElements, isEnabled: Boolean = false, onClickType: WorkFormClickTypes? = null, isEditable: Boolean = false) {
        setFormTitle(workFormElements.title)
        tag = workFormElements.tag
        _binding.editTextFormValue.isEnabled = isEnabled
        _binding.textViewFormTitle.isEnabled = isEnabled
        if (workFormElements.isOptional) {
            setFormTitle(workFormElements.title)
        } else {
            // Required fields get a red asterisk after the title.
            val str = workFormElements.title
            // Example: the title "Port" becomes "Port*", and the color span covers index 4 to 5,
            // which is only the asterisk.
            setFormTitle(SpannableString(str.plus("*")).color("#FF0000", str.length, str.length.plus(1)))
        }
        // The title is dimmed to half opacity when disabled. This alpha stays even when a click
        // type re-enables the views below.
        _binding.textViewFormTitle.alpha = if (isEnabled) 1.0F else 0.5F

        // A click type overrides isEnabled. Both views are enabled and the field is made clickable
        // but not focusable, so taps register without the field taking keyboard focus.
        if (onClickType != null) {
            _binding.editTextFormValue.apply {
                this.isEnabled = true
                _binding.textViewFormTitle.isEnabled  = true
                isFocusable = false
                isFocusableInTouchMode = false
                isClickable = true
            }
        } else {
            _binding.editTextFormValue.apply {
                this.isEnabled = false
                _binding.textViewFormTitle.isEnabled  = false
                isClickable = false
            }
        }

        // Clearing the text drops any value left from the element shown before.
        _binding.editTextFormValue.text?.clear()
        _binding.editTextFormValue.hint = workFormElements.hint
    }

    /**
     * A null element just blanks the title and value, leaving enabled state and listeners as they
     * were. The click type and editability default to the element's own.
     */
    fun initPermissionFormElement(permissionFormElements: PermissionFormElements? = null, isEnabled: Boolean = false, onClickType: PermissionFormClickTypes? = permissionFormElements?.permissionFormClickTypes, isEditable: Boolean = permissionFormElements?.isEditable ?: false) {
        if (permissionFormElements != null) {
            if (permissionFormElements.isOptional) {
                setFormTitle(permissionFormElements.title)
            } else {
                // Required fields get a red asterisk after the title.
                val str = permissionFormElements.title
                setFormTitle(SpannableString(str.plus("*")).color("#FF0000", str.length, str.length.plus(1)))
            }
            tag = permissionFormElements.tag
            _binding.editTextFormValue.isEnabled = isEnabled
            _binding.textViewFormTitle.isEnabled = isEnabled
            _binding.textViewFormTitle.alpha = if (isEnabled) 1.0F else 0.5F
            // Only editable fields can take focus.
            if (!isEditable) {
                _binding.editTextFormValue.apply {
                    isFocusable = false
                    isFocusableInTouchMode = false
                }
            } else {
                _binding.editTextFormValue.apply {
                    isFocusable = true
                    isFocusableInTouchMode = true
                }
            }
            // A click type enables both views whatever isEnabled was, while focus stays as
            // isEditable set it above.
            if (onClickType != null) {
                _binding.editTextFormValue.apply {
                    this.isEnabled = true
                    _binding.textViewFormTitle.isEnabled = true
                }
            } else {
                // Without a click type, an editable field shows its cursor, and a read-only field
                // hides its cursor and ignores clicks.
                if (isEditable) {
                    _binding.editTextFormValue.apply {
                        isFocusable = true
                        isFocusableInTouchMode = true
                        isCursorVisible = true
                    }
                } else {
                    _binding.editTextFormValue.apply {
                        isCursorVisible = false
                        isClickable = false
                    }
                }
            }
            // Old text is cleared before the new hint is set, as in initWorkFormElement.
            _binding.editTextFormValue.text?.clear()
            _binding.editTextFormValue.hint = permissionFormElements.hint
        } else {
            setFormTitle("")
            setFormValue("")
        }
    }

    /**
     * This replaces any earlier listener. With a null onClick the view still takes clicks but does
     * nothing.
     */
    fun setFormValueOnClickListener(onClick: (() -> Unit)?) {
        _binding.editTextFormValue.setOnClickListener {
            onClick?.invoke()
        }
    }

    /**
     * A null text shows an empty field.
     */
    fun setFormValue(text: String?) {
        _binding.editTextFormValue.setText(text)
    }

    fun getFormValue(): String = _binding.editTextFormValue.text.toString()

}
