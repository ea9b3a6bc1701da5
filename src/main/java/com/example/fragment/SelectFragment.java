/*
 * Shows a grid of categories fetched from the server. onCreateView inflates the layout and sets up
 * a GridLayoutManager plus item spacing, then requests data only when NetworkUtils reports a
 * connection. getCategories posts a Base64-encoded JSON request and parses the reply into
 * mListItem. displayData then binds that list to a SelectAdapter. showProgress and displayData
 * share the visibility of the progress bar, the list and the "not found" layout:
 * showProgress(true) hides the other two, and displayData decides whether the empty layout
 * appears.
 */
package com.example.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ivademecummx.R;
import com.example.adapter.SelectAdapter;
import com.example.item.ItemCategory;
import com.example.util.API;
import com.example.util.Constant;
import com.example.util.ItemOffsetDecoration;
import com.example.util.NetworkUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectFragment extends Fragment {

    SelectAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Filled by onSuccess and handed as-is to the SelectAdapter in displayData; it is created once
     * per onCreateView.
     */
    ArrayList<ItemCategory> mListItem;
    private LinearLayout lyt_not_found;
    private ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.row_recyclerview, container, false);
        mListItem = new ArrayList<>();
        lyt_not_found = rootView.findViewById(R.id.lyt_not_found);
        progressBar = rootView.findViewById(R.id.progressBar);

        recyclerView = rootView.findViewById(R.id.vertical_courses_list);
        // The column count comes from an integer resource, so a value of 2 gives a two-column grid
        // and a different value can be set per screen configuration.
        int columns = getResources().getInteger(R.integer.number_of_column);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), columns));
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(requireActivity(), R.dimen.item_offset_category);
        recyclerView.addItemDecoration(itemDecoration);

        // When offline only a toast appears; no request is made, the progress bar is never shown
        // and no adapter is attached.
        if (NetworkUtils.isConnected(getActivity())) {
            getCategories();
        } else {
            Toast.makeText(getActivity(), getString(R.string.conne_msg1), Toast.LENGTH_SHORT).show();
        }

        return rootView;
    }

    private void getCategories() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // The request body is the API object turned into a Gson JSON tree, with method_name set to
        // "home_list". The whole JSON string is Base64-encoded by API.toBase64 and sent as the
        // single "data" form field.
        JsonObject json = (JsonObject) new Gson().toJsonTree(new API());
        json.addProperty("method_name", "home_list");
        params.put("data", API.toBase64(json.toString()));
        client.post(Constant.API_URL, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                showProgress(true);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                showProgress(false);
                // The bytes are decoded with the platform default charset before JSON parsing.
                String response = new String(responseBody);

                // The reply must be an object holding the array "VADEMECUM_APP", whose elements
                // carry an int "cid", "category_name" and "category_image". A JSONException stops
                // the loop at the bad element, and items added before it are kept.
                try {
                    JSONObject mainJson = new JSONObject(response);
                    JSONArray jsonArray = mainJson.getJSONArray("VADEMECUM_APP");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject objJson = jsonArray.getJSONObject(i);
                        ItemCategory objItem = new ItemCategory();
                        objItem.setCategoryId(objJson.getInt("cid"));
                        objItem.setCategoryName(objJson.getString("category_name"));
                        objItem.setCategoryImage(objJson.getString("category_image"));
                        mListItem.add(objItem);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after the try block, so the grid or the empty layout is still shown when
                // parsing fails part way.
                displayData();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // On failure the list becomes visible but no adapter is set, and lyt_not_found
                // stays hidden from onStart, so the screen is left blank.
                showProgress(false);
            }
        });
    }

    private void displayData() {
        adapter = new SelectAdapter(getActivity(), mListItem);
        recyclerView.setAdapter(adapter);
        // An empty reply, or one whose first element fails to parse, gives zero items and shows
        // the "not found" layout.
        if (adapter.getItemCount() == 0) {
            lyt_not_found.setVisibility(View.VISIBLE);
        } else {
            lyt_not_found.setVisibility(View.GONE);
        }
    }

    /**
     * Hiding progress makes the list visible but leaves lyt_not_found untouched, so its state is
     * left for displayData to set.
     */
    private void showProgress(boolean display) {
        if (display) {
            progressBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            lyt_not_found.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
