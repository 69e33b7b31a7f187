/*
 * Handles taps on the about screen buttons, with kind, fixed at construction, choosing the action.
 * Each branch takes its context from the AboutFragment at click time, so a click after the
 * fragment is detached throws from requireContext or from the host check.
 */
package app.recipes.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;

import config.StorePage;

import com.welberio.greekrecipes.R;

/**
 * Serves the about screen buttons. Kind 0 sends an e-mail, 1 and 2 pass "PRO" and "CURRENT" to
 * StorePage.open, and any other value opens a web page.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;

    /**
     * Held for as long as the listener lives, so the fragment stays reachable while a view keeps
     * this listener.
     */
    public final AboutFragment fragment;

    public SettingsClickListener(AboutFragment aboutFragment, int kind) {
        this.kind = kind;
        this.fragment = aboutFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Opens an e-mail chooser with the contact address and subject
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // SENDTO with a mailto URI limits the choice to e-mail apps; the address comes
                // from R.string.contact_email.
                Intent intent = new Intent("android.intent.action.SENDTO",
                        Uri.fromParts("mailto", fragment.requireContext().getResources().getString(R.string.contact_email), null));
                intent.putExtra("android.intent.extra.SUBJECT", fragment.requireContext().getResources().getString(R.string.email_subject));
                Intent chooser = Intent.createChooser(intent, "Choose an Email client :");
                // mHost is null when the fragment is not attached; in that case the chooser is not
                // started and this exception is thrown.
                FragmentHostCallback host = fragment.mHost;
                if (host == null) {
                    throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
                }
                // Started from the host's context with no options bundle.
                host.mContext.startActivity(chooser, null);
                return;
            }
            case 1: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Both store branches pass only the context and a tag, with null as the third
                // argument.
                StorePage.open(fragment.requireContext(), "PRO", null);
                return;
            }
            case 2: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                StorePage.open(fragment.requireContext(), "CURRENT", null);
                return;
            }
            default: {
                // Opens the privacy policy page in a browser
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                // Any exception here, such as no app being able to handle the VIEW intent, is
                // caught and dropped, so the tap then does nothing.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://apps-privacy-policy.example/home"));
                    context.startActivity(intent);
                } catch (Exception e) {
                }
                return;
            }
        }
    }
}
