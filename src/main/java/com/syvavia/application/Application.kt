package com.syvavia.application

import com.syvavia.App.Eko

/**
 * The manifest's application class.
 */
class Application : Eko()
