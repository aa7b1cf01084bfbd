// Stand-in for the OpenInstall SDK's install parameters (com.fm.openinstall.model.AppData).
package com.fm.openinstall.model;

/** The channel code and custom data an install was attributed with. */
public class AppData {

    private final String channel;
    private final String data;

    public AppData(String channel, String data) {
        this.channel = channel == null ? "" : channel;
        this.data = data == null ? "" : data;
    }

    public String getChannel() {
        return channel;
    }

    @Override
    public String toString() {
        return "AppData{channel='" + channel + "', data='" + data + "'}";
    }
}
