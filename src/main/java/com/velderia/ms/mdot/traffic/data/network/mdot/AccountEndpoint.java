/*
 * Supplies the base address for account calls, passed through MdotEndpoint.rebase so the
 * api.base.url property can redirect it.
 */
package com.velderia.ms.mdot.traffic.data.network.mdot;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;

public enum AccountEndpoint {

    PROD("https://api.roadinfo.example/prod/v3/api/");

    private String url;

    public String getUrl() {
        return MdotEndpoint.rebase(url);
    }

    AccountEndpoint(String url) {
        this.url = url;
    }

    public static AccountEndpoint get(SharedPreferencesRepository repository) {
        // The repository is not read; PROD is the sole constant.
        return AccountEndpoint.PROD;
    }
}
