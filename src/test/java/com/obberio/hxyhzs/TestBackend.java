package com.obberio.hxyhzs;

import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSONObject;

import backend.BackendServer;
import shared.app.core.report.AdEventType;
import shared.app.core.settings.AppSettings;

import java.io.IOException;
import java.util.List;

/**
 * Starts the stand-in backend on 127.0.0.1 and points the app's base address at it.
 */
final class TestBackend {
    final BackendServer server;

    TestBackend(String rules, int code) throws IOException {
        // Port 0 lets the system pick a free port, so runs never clash; baseUrl() then reads the
        // port it picked.
        server = new BackendServer(0, rules, code);
        // Must happen before the app makes its first request, or that request goes to the old base
        // address.
        AppSettings.getInstance().setBaseUrl(server.baseUrl());
    }

    /**
     * Waits until the backend has got at least count events, and returns them.
     */
    List<JSONObject> await(int count) throws InterruptedException {
        // Polls at most 100 times, 50 ms apart, so it gives up after about 5 seconds.
        for (int i = 0; i < 100 && server.events.size() < count; i++) {
            Thread.sleep(50);
        }
        if (server.events.size() < count) {
            fail("backend got " + server.events);
        }
        // This is the server's live list, so events that arrive later still show up in it.
        return server.events;
    }

    long count(AdEventType type) {
        // Comparing through Integer.equals means an event with no eventType counts as no match
        // instead of throwing.
        return server.events.stream().filter(e -> Integer.valueOf(type.getCode()).equals(e.getInteger("eventType"))).count();
    }
}
