package com.evsavia.toollibrary;

public final class BuildConfig {
}
