/*
 * Names the recommended-words endpoint; Bean is the shape Gson fills for each word, a title and
 * its vod_id.
 */
package com.http.api;

import com.hjq.http.config.IRequestApi;

public class WordsRecommendApi implements IRequestApi {
    @Override
    public String getApi() {
        return "api/words_recommend";
    }

    public static class Bean {
        private String title;
        /**
         * Stays 0 when the JSON omits it, as in a word given only a title.
         */
        private int vod_id;

        public String getTitle() {
            return title;
        }

        public int getVod_id() {
            return vod_id;
        }
    }
}
