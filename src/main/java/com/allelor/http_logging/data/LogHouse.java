/*
 * Process-wide, size-bounded log buffer. init creates the single instance on its first call only,
 * and getInstance returns null before that. add appends and then trims the oldest lines; getLines
 * hands out a copy, so callers can iterate while logging continues. The instance methods are
 * synchronized on the instance, and trim runs only inside them.
 */
package com.allelor.http_logging.data;

import android.app.Application;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Keeps the latest log lines in memory, at most bufferSize of them, oldest first.
 */
public final class LogHouse {

    private static LogHouse instance;

    private final Deque<String> lines = new ArrayDeque<>();
    private int bufferSize = 100;

    private LogHouse() {
    }

    public static void init(Application app) {
        if (instance == null) {
            instance = new LogHouse();
        }
    }

    public static LogHouse getInstance() {
        return instance;
    }

    public synchronized void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
        // Shrinking takes effect at once: 100 stored lines with a new size of 40 keep the newest
        // 40.
        trim();
    }

    public synchronized void add(String line) {
        lines.addLast(line);
        trim();
    }

    public synchronized List<String> getLines() {
        return new ArrayList<>(lines);
    }

    private void trim() {
        while (lines.size() > bufferSize) {
            lines.removeFirst();
        }
    }
}
