/*
 * Stand-in for the camera and short-video recorder behind the shoot screen (a device that isn't
 * rebuilt here): see README. It opens no camera. While a section records it measures the time on
 * the clock, scaled by the speed, and reports it; each ended section is kept as a file that notes its length
 * and the settings it was taken with; concatenating writes the sections one after another into
 * the output file, and a photo is a blank frame saved as JPEG.
 */
package com.pili.pldroid.recorder;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class SectionRecorder {

    /**
     * Told on the UI thread about the recording.
     */
    public interface RecordListener {
        /**
         * About every tick of a recording section, with the whole recorded time.
         */
        void onProgress(long sectionMs, long totalMs);

        /**
         * The longest time is reached; the section has ended.
         */
        void onRecordFull();
    }

    /**
     * Told on the UI thread where the written file is, or that it could not be written.
     */
    public interface SaveListener {
        void onSuccess(String path);

        void onError(int code);
    }

    static final long TICK = 100;

    final Handler handler = new Handler(Looper.getMainLooper());
    final File dir;
    final long maxDuration;
    final List<File> sections = new ArrayList<>();
    final List<Long> durations = new ArrayList<>();
    RecordListener listener;
    boolean recording;
    long sectionStart;
    long sectionDuration;
    double speed = 1;
    boolean frontCamera;
    boolean flash;
    boolean beauty;
    boolean filter;

    final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            measure();
            if (getDuration() >= maxDuration) {
                endSection();
                if (listener != null) {
                    listener.onRecordFull();
                }
                return;
            }
            if (listener != null) {
                listener.onProgress(sectionDuration, getDuration());
            }
            handler.postDelayed(this, TICK);
        }
    };

    /**
     * Takes the recording section's time from the clock, at most up to the longest time.
     */
    void measure() {
        sectionDuration = Math.min((long) ((SystemClock.uptimeMillis() - sectionStart) / speed), maxDuration - kept());
    }

    long kept() {
        long total = 0;
        for (long duration : durations) {
            total += duration;
        }
        return total;
    }

    /**
     * Keeps the sections in dir and records at most maxDuration milliseconds in all.
     */
    public SectionRecorder(File dir, long maxDuration) {
        this.dir = dir;
        this.maxDuration = maxDuration;
        dir.mkdirs();
    }

    public void setRecordListener(RecordListener listener) {
        this.listener = listener;
    }

    /**
     * Starts a new section; false while one records or when the longest time is reached.
     */
    public boolean beginSection() {
        if (recording || getDuration() >= maxDuration) {
            return false;
        }
        recording = true;
        sectionStart = SystemClock.uptimeMillis();
        sectionDuration = 0;
        handler.postDelayed(tick, TICK);
        return true;
    }

    /**
     * Ends the recording section and keeps it; false when none records.
     */
    public boolean endSection() {
        if (!recording) {
            return false;
        }
        measure();
        recording = false;
        handler.removeCallbacks(tick);
        File file = new File(dir, "section_" + sections.size() + "_" + System.nanoTime());
        String note = "duration=" + sectionDuration + "\nspeed=" + speed + "\ncamera=" + (frontCamera ? "front" : "back")
                + "\nflash=" + flash + "\nbeauty=" + beauty + "\nfilter=" + filter + "\n";
        try {
            Files.write(file.toPath(), note.getBytes("UTF-8"));
        } catch (IOException e) {
            return false;
        }
        sections.add(file);
        durations.add(sectionDuration);
        sectionDuration = 0;
        return true;
    }

    /**
     * Drops the last kept section; false while one records or when there is none.
     */
    public boolean deleteLastSection() {
        if (recording || sections.isEmpty()) {
            return false;
        }
        sections.remove(sections.size() - 1).delete();
        durations.remove(durations.size() - 1);
        return true;
    }

    /**
     * The kept sections' time and the recording one's, in milliseconds.
     */
    public long getDuration() {
        return kept() + (recording ? sectionDuration : 0);
    }

    public int getSectionCount() {
        return sections.size();
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * Writes the kept sections in order into out.
     */
    public void concatSections(final File out, final SaveListener saveListener) {
        int code = 0;
        if (sections.isEmpty() || recording) {
            code = -1;
        } else {
            try (OutputStream stream = new FileOutputStream(out)) {
                for (File section : sections) {
                    stream.write(Files.readAllBytes(section.toPath()));
                }
            } catch (IOException e) {
                code = -2;
            }
        }
        deliver(saveListener, out, code);
    }

    /**
     * Saves the frame the camera shows (blank here) as a JPEG in out.
     */
    public void captureFrame(final File out, final SaveListener saveListener) {
        int code = 0;
        Bitmap frame = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLACK);
        try (OutputStream stream = new FileOutputStream(out)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            code = -2;
        }
        deliver(saveListener, out, code);
    }

    void deliver(final SaveListener saveListener, final File out, final int code) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (code == 0) {
                    saveListener.onSuccess(out.getPath());
                } else {
                    saveListener.onError(code);
                }
            }
        });
    }

    /**
     * Turns to the other camera; the front one has no flash, so the flash goes off.
     */
    public void switchCamera() {
        frontCamera = !frontCamera;
        flash = false;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    /**
     * False when the camera in use has no flash.
     */
    public boolean setFlashEnabled(boolean enabled) {
        if (enabled && frontCamera) {
            return false;
        }
        flash = enabled;
        return true;
    }

    /**
     * The speed the sections are taken at: 2 makes the recorded time grow half as fast.
     */
    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setBeautyEnabled(boolean beauty) {
        this.beauty = beauty;
    }

    public void setFilterEnabled(boolean filter) {
        this.filter = filter;
    }

    /**
     * Stops recording and deletes the kept sections.
     */
    public void destroy() {
        recording = false;
        handler.removeCallbacks(tick);
        for (File section : sections) {
            section.delete();
        }
        sections.clear();
        durations.clear();
    }
}
