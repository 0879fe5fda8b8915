package com.zl.yiaixiaofang.gcgl.bean;

/** The app's EventBus message: key names the event, value carries its payload. */
public class Event<T> {

    public String key;
    public T value;

    public Event(String key, T value) {
        this.key = key;
        this.value = value;
    }
}
