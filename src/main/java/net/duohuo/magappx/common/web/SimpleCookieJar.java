/*
 * Implements OkHttp's CookieJar over a single in-memory list guarded by the instance lock. Saving
 * replaces any cookie with the same name, domain and path. Loading returns the cookies that match
 * the request URL and prunes expired ones as it goes.
 */
package net.duohuo.magappx.common.web;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the server's cookies in memory for Net, until they expire or are cleared at logout.
 */
public class SimpleCookieJar implements CookieJar {
    final List<Cookie> cookies = new ArrayList<>();

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        for (Cookie cookie : received) {
            // Removes each stored cookie with the same name, domain and path before the new one is
            // added, so a cookie sent twice is kept once.
            for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
                Cookie old = it.next();
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path())) {
                    it.remove();
                }
            }
            cookies.add(cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            // Expired cookies are dropped only here, when cookies are loaded for a request.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                it.remove();
            } else if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }

    public synchronized void clearCookie() {
        cookies.clear();
    }
}
