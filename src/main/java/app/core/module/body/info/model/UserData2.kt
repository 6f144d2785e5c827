package app.core.module.body.info.model

/** The body data the page sends: gender (1 male, 2 female), age, height and weight, each left out when not entered. */
class UserData2(val gender: Int?, val age: Int?, val height: Int?, val weight: Int?)
