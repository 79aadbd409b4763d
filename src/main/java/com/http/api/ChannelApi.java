/*
 * Names the channel list endpoint, a path appended to the configured server.
 */
package com.http.api;

import com.hjq.http.config.IRequestApi;

public class ChannelApi implements IRequestApi {
    @Override
    public String getApi() {
        return "api/channel";
    }
}
