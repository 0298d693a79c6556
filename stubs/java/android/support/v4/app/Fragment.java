/*
 * Stand-in for the support library's Fragment, which no registry serves. A framework fragment
 * (Host) carries it
 * through the activity's framework FragmentManager and hands each lifecycle call on to it. After a
 * recreation the Host makes the fragment again from its class name and arguments.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

/**
 * Only the callbacks that Host forwards ever reach this class, so onCreate, onStart, onResume,
 * onPause and the like are never called, unlike the support Fragment.
 */
public class Fragment {
    private Bundle arguments;
    Host host = new Host();

    public Fragment() {
        host.fragment = this;
        Bundle saved = new Bundle();
        saved.putString("class", getClass().getName());
        host.setArguments(saved);
    }

    /** The framework fragment that carries a support fragment. */
    public static class Host extends android.app.Fragment {
        Fragment fragment;

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            if (fragment == null) {
                String name = getArguments().getString("class");
                try {
                    fragment = (Fragment) activity.getClassLoader().loadClass(name).getConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Unable to instantiate fragment " + name
                            + ": make sure it is public and static with a public empty constructor", e);
                }
                fragment.host = this;
                fragment.arguments = getArguments().getBundle("arguments");
            }
            fragment.onAttach(activity);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return fragment.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            fragment.onViewCreated(view, savedInstanceState);
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            fragment.onActivityCreated(savedInstanceState);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            fragment.onDestroyView();
        }

        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            fragment.onCreateOptionsMenu(menu, inflater);
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            return fragment.onOptionsItemSelected(item);
        }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            fragment.onCreateContextMenu(menu, v, menuInfo);
        }

        @Override
        public boolean onContextItemSelected(MenuItem item) {
            return fragment.onContextItemSelected(item);
        }
    }

    public void onAttach(Activity activity) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onDestroyView() {
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    }

    public boolean onContextItemSelected(MenuItem item) {
        return false;
    }

    public void registerForContextMenu(View view) {
        host.registerForContextMenu(view);
    }

    /**
     * The support class throws IllegalStateException when arguments are set on an already active
     * fragment; this stub has no such check.
     */
    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
        host.getArguments().putBundle("arguments", arguments);
    }

    public Bundle getArguments() {
        return arguments;
    }

    public FragmentActivity getActivity() {
        return (FragmentActivity) host.getActivity();
    }

    public Resources getResources() {
        return host.getResources();
    }

    public String getString(int resId) {
        return host.getString(resId);
    }

    public void startActivity(Intent intent) {
        host.startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        host.startActivityForResult(intent, requestCode);
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        host.setHasOptionsMenu(hasMenu);
    }

    public View getView() {
        return host.getView();
    }

    /**
     * Before attach, getActivity() is null here, so this throws a NullPointerException, where the
     * support class returns null for a fragment that has not been added.
     */
    public FragmentManager getFragmentManager() {
        return getActivity().getSupportFragmentManager();
    }
}
