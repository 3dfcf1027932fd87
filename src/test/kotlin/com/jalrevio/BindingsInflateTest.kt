/*
 * Inflates generated binding classes under Robolectric and checks that each bound field holds a
 * view of the expected class. Three tests use a view binding's static inflate(LayoutInflater), and
 * one of them also follows the nested binding of an included layout. The data-binding test instead
 * inflates the raw layout, builds the Impl class on it directly, and checks that DataBindingUtil
 * finds that binding from its root. All tests share the one themed inflater field.
 */
package com.jalrevio

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.jalrevio.events.databinding.DialogCvvBinding
import com.jalrevio.kids.databinding.DialogPerformCheckoutBinding
import com.jalrevio.kids.databinding.FragmentFilesBinding
import com.jalrevio.kids.databinding.FragmentFilesBindingImpl
import com.jalrevio.old.databinding.ActivityBaseWebViewBinding
import org.hamcrest.CoreMatchers.instanceOf
import org.hamcrest.MatcherAssert.assertThat
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import br.com.ixnorio.igreja.R as AppR

/** The committed com.jalrevio binding classes inflate their layouts, with the app's theme, and find their views. */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    /**
     * Wrapping the application in AppTheme lets theme attributes resolve during inflation, which
     * appcompat and material widgets such as MaterialToolbar and TextInputEditText read as they
     * are built. JUnit makes a new test instance per test method, so each test gets its own
     * inflater.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), AppR.style.AppTheme)
    )

    /** A view binding through inflate(LayoutInflater); its views come from views.ViewFinder.find. */
    @Test
    fun viewBindingInflates() {
        val binding = DialogCvvBinding.inflate(inflater)

        // The root field is the layout's top view, so its class is the class of the layout's
        // outermost element.
        assertThat(binding.root, instanceOf(RelativeLayout::class.java))
        assertThat(binding.btnClose, instanceOf(ImageButton::class.java))
        assertThat(binding.btnConfirmar, instanceOf(Button::class.java))
        assertThat(binding.cvv, instanceOf(TextInputEditText::class.java))
        assertThat(binding.titulo, instanceOf(TextView::class.java))
        // assertSame shows that the field is the very view in the tree with id cvv, not merely
        // another view of the same class.
        assertSame(binding.cvv, binding.root.findViewById(AppR.id.cvv))
    }

    /** Another module's binding (kids, ViewFinder.findView, its R under the name AppResources). */
    @Test
    fun kidsDialogBindingInflates() {
        val binding = DialogPerformCheckoutBinding.inflate(inflater)

        assertThat(binding.root, instanceOf(ConstraintLayout::class.java))
        assertThat(binding.botaoCancela, instanceOf(ImageButton::class.java))
        assertThat(binding.btnCancel, instanceOf(Button::class.java))
        assertThat(binding.btnCheckout, instanceOf(Button::class.java))
        assertThat(binding.llCancelButton, instanceOf(LinearLayout::class.java))
        assertThat(binding.tvDialogBody, instanceOf(TextView::class.java))
        assertThat(binding.tvDialogTitle, instanceOf(TextView::class.java))
    }

    /** A layout with an <include>: the outer binding binds the included layout's own binding. */
    @Test
    fun viewBindingWithIncludeBindsTheIncludedLayout() {
        val binding = ActivityBaseWebViewBinding.inflate(inflater)

        assertThat(binding.root, instanceOf(ConstraintLayout::class.java))
        assertThat(binding.progress, instanceOf(ProgressBar::class.java))
        assertThat(binding.toolbar, instanceOf(Toolbar::class.java))
        assertThat(binding.webview, instanceOf(WebView::class.java))

        // The outer binding exposes the included layout as a binding of its own, not as a plain
        // View.
        val included = binding.layoutWebviewError
        assertThat(included.root, instanceOf(ConstraintLayout::class.java))
        // The included root is found under the include's id, layout_webview_error, because an
        // include's android:id replaces the id of the included layout's root.
        assertSame(included.root, binding.root.findViewById(AppR.id.layout_webview_error))
        assertThat(included.descriptionTextview, instanceOf(TextView::class.java))
        assertThat(included.dialogButton, instanceOf(Button::class.java))
        assertThat(included.titleTextview, instanceOf(TextView::class.java))
    }

    /**
     * A data-binding class. No mapper in the build maps the kids layouts (kids/DataBinderMapperImpl stays out), so the
     * binding is made the way that mapper makes it, on the inflated layout; DataBindingUtil then knows it by its root.
     */
    @Test
    fun dataBindingClassBindsItsViews() {
        // A null parent with attachToRoot false returns the layout's root view on its own,
        // unattached to any parent.
        val root = inflater.inflate(com.jalrevio.kids.R.layout.fragment_files, null, false)
        // The constructor binds itself to root; the getBinding call below finds the binding
        // through that root.
        val binding = FragmentFilesBindingImpl(DataBindingUtil.getDefaultComponent(), root)
        // This runs the first binding pass now rather than waiting for a later frame, which the
        // hasPendingBindings check at the end relies on.
        binding.executePendingBindings()

        // assertSame shows the lookup returns this same object, not a second binding made for the
        // root.
        assertSame(binding, DataBindingUtil.getBinding<FragmentFilesBinding>(root))
        assertThat(binding.root, instanceOf(ConstraintLayout::class.java))
        assertThat(binding.toolbar, instanceOf(MaterialToolbar::class.java))
        assertThat(binding.clFilesList, instanceOf(ConstraintLayout::class.java))
        assertThat(binding.rvFilesList, instanceOf(RecyclerView::class.java))
        // Nothing changed after executePendingBindings, so no bindings should be pending.
        assertFalse(binding.hasPendingBindings())
    }
}
