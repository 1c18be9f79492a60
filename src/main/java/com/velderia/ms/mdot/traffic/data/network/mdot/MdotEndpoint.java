package com.velderia.ms.mdot.traffic.data.network.mdot;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;

public enum MdotEndpoint {

    PROD("https://api.roadinfo.example/prod/v3/data/");

    public String url;

    public String getUrl() {
        return url;
    }

    MdotEndpoint(String url) {
        this.url = url;
    }

    /**
     * The repository argument is ignored; PROD is always returned.
     */
    public static MdotEndpoint get(SharedPreferencesRepository repository) {
        return MdotEndpoint.PROD;
    }

}
