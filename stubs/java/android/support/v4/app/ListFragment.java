/*
 * Stand-in for the support library's ListFragment: the list is @android:id/list inside the
 * fragment's own layout (or a plain ListView when it has none), @android:id/empty its empty
 * view, and its clicks reach onListItemClick.
 */
package android.support.v4.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListFragment extends Fragment {
    private ListAdapter adapter;
    private ListView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView view = new ListView(getActivity());
        view.setId(android.R.id.list);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        list = (ListView) view.findViewById(android.R.id.list);
        View empty = view.findViewById(android.R.id.empty);
        if (empty != null) list.setEmptyView(empty);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                onListItemClick(list, row, position, id);
            }
        });
        if (adapter != null) list.setAdapter(adapter);
    }

    public void setListAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        if (list != null) list.setAdapter(adapter);
    }

    public ListView getListView() {
        return list;
    }

    public void onListItemClick(ListView l, View v, int position, long id) {
    }
}
