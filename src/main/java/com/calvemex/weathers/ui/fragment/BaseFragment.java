/*
 * Base fragment that inflates the layout named by getContentId, binds ButterKnife fields once the
 * view exists, then calls initData, initWidget, initClick and processLogic in that order.
 * Subclasses override only the hooks they need; all four are empty by default.
 */
package com.calvemex.weathers.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;
    private View root=null;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        root = inflater.inflate(getContentId(), container, false);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs before the hooks so that bound fields are set when initData starts.
        unbinder = ButterKnife.bind(this, root);
        initData(savedInstanceState);
        initWidget();
        initClick();
        processLogic();

    }

    public abstract int getContentId();

    protected void initData(Bundle savedInstanceState){

    }
    protected void initWidget(){

    }
    protected void initClick(){

    }
    protected void processLogic(){

    }



}
