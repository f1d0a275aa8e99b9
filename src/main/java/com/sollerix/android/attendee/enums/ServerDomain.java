/*
 * Lists the backend environments the app can target, each with its base server address, including
 * the scheme and, for some, a port.
 */
package com.sollerix.android.attendee.enums;

public enum ServerDomain {
    PPAR("http://ppar.example:9000"),
    QA("http://qa.example:9000"),
    DEMO_CN("https://apidemo-cn.example"),
    DEMO_COM("https://apidemo.example"),
    LIGHTING("http://lighting.example:9000"),
    CN("https://api-cn.example"),
    COM("https://api.example");


    public String domain;

    ServerDomain(String domain) {
        this.domain = domain;
    }

}
