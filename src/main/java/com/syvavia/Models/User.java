package com.syvavia.Models;

/** The users of the app's models, under the models' package: the same calls as thread_.model.User. */
public class User extends com.syvavia.thread_.model.User {
}
