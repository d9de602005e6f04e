/*
 * Carries one set of device readings, each held as a String exactly as received, with no units,
 * parsing or range checks in the bean.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class DustDeviceDataBean implements Serializable {
    /**
     * Strings allow a reading to be null or non-numeric text. Callers that chart or compare
     * readings must parse them first, for example turning "25.3" into 25.3.
     */
    private String tsp;
    private String noise;
    private String humidity;
    private String temperature;
    private String windSpeed;

    public String getTsp() {
        return tsp;
    }

    public void setTsp(String tsp) {
        this.tsp = tsp;
    }

    public String getNoise() {
        return noise;
    }

    public void setNoise(String noise) {
        this.noise = noise;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
    }
}
