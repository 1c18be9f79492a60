package com.velderia.ms.mdot.traffic.data.network.mdot;

import com.velderia.ms.mdot.traffic.BuildConfig;
import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;

public enum MdotEndpoint {

    PROD("https://api.roadinfo.example/prod/v3/data/");

    public String url;

    public String getUrl() {
        return rebase(url);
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

    /**
     * The address on the base URL that the system property api.base.url names (runs and tests
     * point the app at a local stand-in with it), keeping its path; unset, the address stays.
     */
    public static String rebase(String address) {
        String base = System.getProperty("api.base.url");
        return base == null ? address : base.replaceFirst("/+$", "") + address.replaceFirst("^\\w+://[^/]*", "");
    }

    /**
     * The EULA page's address, honouring api.base.url.
     */
    public static String getEulaUrl() {
        return rebase(BuildConfig.EULA_ENDPOINT);
    }

}
