/*
 * Shows the about screen. onCreateView inflates the layout, checks that its four buttons exist and
 * stores them in a FragmentAboutBinding. onViewCreated enables the buy button, sets its label and
 * gives every button a SettingsClickListener whose kind picks the action. The binding field is the
 * only state, and it is valid only between onCreateView and onDestroyView.
 */
package app.recipes.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import bindings.FragmentAboutBinding;

import com.welberio.greekrecipes.R;

/**
 * binding is set in onCreateView and cleared in onDestroyView. onViewCreated and the listeners it
 * installs therefore rely on onCreateView having run first.
 */
public final class AboutFragment extends Fragment {
    /**
     * Null before onCreateView and after onDestroyView. Every read in onViewCreated is followed by
     * a not-null check, so a read outside that window throws instead of failing later.
     */
    public FragmentAboutBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentAboutBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The buy button is enabled and relabelled each time the view is created, so its state
        // does not carry over from an earlier view.
        binding.buyProButton.setEnabled(true);
        FragmentAboutBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.buyProButton.setText(R.string.get_pro_button);
        FragmentAboutBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        // Kinds 0 to 3 map the contact, buy, rate and privacy policy buttons to the e-mail, "PRO"
        // store page, "CURRENT" store page and web page branches of SettingsClickListener. The
        // privacy button relies on the default branch, so any kind above 2 would also open the web
        // page.
        SettingsClickListener listener = new SettingsClickListener(this, 0);
        binding3.contactButton.setOnClickListener(listener);
        FragmentAboutBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        SettingsClickListener listener2 = new SettingsClickListener(this, 1);
        binding4.buyProButton.setOnClickListener(listener2);
        FragmentAboutBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        SettingsClickListener listener3 = new SettingsClickListener(this, 2);
        binding5.rateButton.setOnClickListener(listener3);
        FragmentAboutBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        SettingsClickListener listener4 = new SettingsClickListener(this, 3);
        binding6.privacyPolicyButton.setOnClickListener(listener4);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // manager adds the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_about, viewGroup, false);
        // i follows the id being checked, so the exception names the first missing view, in the
        // order R.id.buyProButton, R.id.contactButton, R.id.privacyPolicyButton, R.id.rateButton.
        int i = R.id.buyProButton;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.buyProButton);
        if (button != null) {
            i = R.id.contactButton;
            Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.contactButton);
            if (button2 != null) {
                i = R.id.privacyPolicyButton;
                Button button3 = (Button) ViewBindings.findChildViewById(inflate, R.id.privacyPolicyButton);
                if (button3 != null) {
                    i = R.id.rateButton;
                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.rateButton);
                    if (imageButton != null) {
                                                // The root is cast to NestedScrollView, so the
                                                // layout's top element must be of that type or this
                                                // throws ClassCastException.
                                                this.binding = new FragmentAboutBinding((NestedScrollView) inflate, button, button2, button3, imageButton);
                        NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "getRoot(...)");
                        return nestedScrollView;
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null. getResourceName turns the id held in
        // i into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // Sets mCalled directly instead of calling the base method, because the fragment framework
        // checks this flag after the callback returns.
        this.mCalled = true;
        // After this binding is null, so onViewCreated cannot run again until onCreateView has rebuilt it.
        this.binding = null;
    }
}
