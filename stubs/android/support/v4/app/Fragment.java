package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's Fragment under its short member names: a framework
 * android.app.Fragment whose lifecycle callbacks hand on to a(), c(Bundle), k(), l(), m() and o().
 */
public class Fragment extends android.app.Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        k();
    }

    @Override
    public void onPause() {
        super.onPause();
        l();
    }

    @Override
    public void onStop() {
        super.onStop();
        m();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        o();
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void c(Bundle savedInstanceState) {
    }

    public void k() {
    }

    public void l() {
    }

    public void m() {
    }

    public void o() {
    }

    public final Activity b() {
        return getActivity();
    }

    public final Resources c() {
        return getResources();
    }

    public final t d() {
        return new t(getFragmentManager());
    }

    public final t e() {
        return new t(getChildFragmentManager());
    }

    public final String a(int resId) {
        return getString(resId);
    }

    public void a(Intent intent) {
        startActivity(intent);
    }
}
