package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stand-in for kotlinx.coroutines' DefaultScheduler (Dispatchers.Default), made from that
 * dispatcher; nothing reads it back.
 */
public final class BackgroundDispatcher {
    public BackgroundDispatcher(CoroutineDispatcher real) {
    }
}
