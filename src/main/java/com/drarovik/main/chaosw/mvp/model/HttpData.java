package com.drarovik.main.chaosw.mvp.model;

/**
 * Data of a backend reply that carries no payload (a stored note, an uploaded record, a removal).
 */
public class HttpData {
}
