package com.garnovo.salesninja;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The server tasks' shared piece: call() sends the task's arguments to one path of the server and
 * returns the answer's body. An I/O failure is thrown, so get() raises an ExecutionException.
 */
public abstract class ServerTask extends AsyncTask<Object, Void, String> {

    /** The server's address, on this machine; a test may point it elsewhere. */
    public static String server = "http://127.0.0.1:8080/";

    protected String call(String path, Object[] values, String... names) {
        try {
            StringBuilder url = new StringBuilder(server).append(path).append('?');
            for (int i = 0; i < names.length; i++)
                url.append(names[i]).append('=').append(URLEncoder.encode(String.valueOf(values[i]), "UTF-8")).append('&');
            BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(url.toString()).openStream(), "UTF-8"));
            StringBuilder body = new StringBuilder();
            for (String line; (line = reader.readLine()) != null; )
                body.append(line);
            reader.close();
            return body.toString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
