package com.syvavia.core;

/**
 * What a client tells the API about itself.
 */
public interface ClientProperties {
}
