/*
 * Lists the files in the external PianoNew/input folder by name, in sorted order, and plays the
 * tapped one. recordFiles and the adapter's names array share indices, so a row's position picks
 * its file. A single MediaPlayer field holds the current player: play releases it before making
 * the next one, and onStop releases it when the screen stops.
 */
package com.pianoclassicp.classicrealpianogame.pianorecord;

import androidx.appcompat.app.AppCompatActivity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import base.app.core.record.RecordingFiles;

import com.pianoclassicp.classicrealpianogame.R;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * The records screen: lists the recordings in the recordings folder, one row a file by its name,
 * and plays the one tapped.
 */
public class Activity_Records_Harmonium extends AppCompatActivity {
    public File[] recordFiles = new File[0];
    public MediaPlayer player = null;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_records);
        // listFiles gives null when the folder is missing or can't be read, so recordFiles then
        // stays the empty array and the list shows no rows.
        File[] files = new RecordingFiles().getFolder("PianoNew", "input").listFiles();
        if (files != null) {
            recordFiles = files;
            // Arrays.sort orders File objects by path, so record_1.wav comes before record_2.wav
            // and names of equal length sort by their digits.
            Arrays.sort(recordFiles);
        }
        String[] names = new String[recordFiles.length];
        for (int i = 0; i < recordFiles.length; i++) {
            names[i] = recordFiles[i].getName();
        }
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                play(recordFiles[position]);
            }
        });
    }

    /**
     * Stops the recording that is playing, if any, and plays the given one.
     */
    public void play(File file) {
        // Releasing the previous player first keeps only one sound playing at a time.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(file.getPath());
            player.prepare();
            player.start();
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
    }

    public void onStop() {
        super.onStop();
        if (player != null) {
            player.release();
            // Clearing the field keeps a later play or onStop from releasing the same player
            // twice.
            player = null;
        }
    }
}
