package com.drabeto.wallpaper.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.drabeto.live.wallpaper.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Debug screen that lists named actions and runs the one tapped. registerActions fills an ordered
 * map from label to action and copies its keys into labels, so each list position maps back to its
 * action through labels. onCreate also wires a button that clears an ad container and hides
 * itself, and it turns on debug logging.
 */
public class DebugMenuActivity extends BaseActivity implements AdapterView.OnItemClickListener{
    public List<String> labels = new ArrayList<>();
    /**
     * LinkedHashMap keeps insertion order, which keeps labels aligned with the list rows. Two
     * entries with the same label would collapse into one.
     */
    public Map<String, DebugAction> actions = new LinkedHashMap<>();
    public EditText input;
    public WallpaperApp billingHelper;

    public interface DebugAction {
        void run();
    }

    public final void registerActions() {
        // The label holds the channel read when the map is built, so it does not show a new
        // channel until the actions are registered again.
        actions.put("set channel : (current : " + ChannelManager.getInstance().getChannel() + ")", () -> {
            String channel = input.getText().toString();
            // An empty input box leaves the channel unchanged.
            boolean result = TextUtils.isEmpty(channel);
            if (!result) {
                ChannelManager.getInstance().setChannel(channel);
            }
        });
        actions.put("runtime 12 hour", () -> {
            // Adds 12 hours in milliseconds: 12*60*60*1000 = 43,200,000.
            RuntimeTracker.setRuntime(RuntimeTracker.getRuntime() + 12 * 60 * 60 * 1000);
        });
        actions.put("add 100 diamonds", () -> {
            WallpaperApp.getInstance().getNetwork().addCoins(100);
        });
        labels.addAll(actions.keySet());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a4);
        input = (EditText) findViewById(R.id.dv);
        // Fills labels before the list goes into the adapter.
        registerActions();
        ArrayAdapter adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, labels);
        ListView listView = findViewById(R.id.h9);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        billingHelper = (WallpaperApp)AdManager.getInstance();

        findViewById(R.id.g7).setOnClickListener(view -> {
            ViewGroup adLayout = findViewById(R.id.g8);
            if (adLayout != null && adLayout.getChildCount() > 0) {
                adLayout.removeAllViews();
            }
            view.setVisibility(View.GONE);
        });
        billingHelper.getLogger().setDebugEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String label = labels.get(position);
        DebugAction action = actions.get(label);
        action.run();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
    }
}
